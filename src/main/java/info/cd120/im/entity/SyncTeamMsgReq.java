/*
 * Request holder for team message sync: an account and a long message time, plus the app code read
 * from ImConfig at construction.
 */
package info.cd120.im.entity;

import info.cd120.im.ImConfig;

public class SyncTeamMsgReq {
    public SyncTeamMsgReq(String account, long msgTime) {
        this.account = account;
        this.msgTime = msgTime;
    }

    private String account;
    private long msgTime;
    private String appCode = ImConfig.getAppCode();
}
