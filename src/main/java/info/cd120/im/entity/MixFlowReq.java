/*
 * Request holder built from a business id and code. appCode is read from ImConfig at construction,
 * and userId is set afterwards.
 */
package info.cd120.im.entity;

import info.cd120.im.ImConfig;

public class MixFlowReq {
    public MixFlowReq(String busiId, String busiCode) {
        this.busiId = busiId;
        this.busiCode = busiCode;
    }

    private String busiId;
    private String appCode = ImConfig.getAppCode();
    private String busiCode;
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
