// Stand-in for com.just.agentweb.DefaultWebClient (AgentWeb is not served by the registry): only its
// OpenOtherPageWays choice is used.
package com.just.agentweb;

public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
