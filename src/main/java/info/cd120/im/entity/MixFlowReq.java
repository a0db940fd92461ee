package info.cd120.im.entity;

import appconfig.AppHolder;

public class MixFlowReq {
    public MixFlowReq(String busiId, String busiCode) {
        this.busiId = busiId;
        this.busiCode = busiCode;
    }

    private String busiId;
    /**
     * AppHolder.appCode is read when this object is constructed, not when it is sent.
     */
    private String appCode = AppHolder.appCode;
    private String busiCode;
    private String userId ="doctor_id_001";
}
