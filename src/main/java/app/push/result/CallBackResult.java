/*
 * Push-SDK message model carrying a command, content text, app package, response code and mini
 * program package; through BaseMode it reports its type as 4105.
 */
package app.push.result;

import com.heytap.msp.push.mode.BaseMode;

public final class CallBackResult extends BaseMode {
    public int command;
    public String content;
    public String appPackage;
    /**
     * Stays -2 until a response code is assigned.
     */
    public int responseCode = -2;
    public String miniProgramPkg;

    @Override // com.heytap.msp.push.mode.BaseMode
    public final int getType() {
        return 4105;
    }

    @Override // com.heytap.msp.push.mode.BaseMode
    public final String toString() {
        // Register ID and SDK version always print as the literal text 'null'.
        return "CallBackResult{, mRegisterID='null', mSdkVersion='null', mCommand=" + this.command + "', mContent='" + this.content + "', mAppPackage=" + this.appPackage + "', mResponseCode=" + this.responseCode + ", miniProgramPkg=" + this.miniProgramPkg + '}';
    }
}
