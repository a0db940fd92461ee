// Stand-in for the HeyTap (OPPO) push SDK's com.heytap.msp.push.mode.BaseMode (not served by the
// registry): a message of the push service, by type.
package com.heytap.msp.push.mode;

public abstract class BaseMode {
    public abstract int getType();
}
