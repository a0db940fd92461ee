/*
 * Plain object, not a BaseRequest, carrying constant busiCode and clientId plus a temp code, phone
 * number, slider x position and business sequence.
 */
package info.cd120.two.base.api.model.common;

public class ValidateReq {

    private String busiCode = "hxfy_account";
    private String clientId = "YOUR_CLIENT_ID";
    private String tempCode;//随机码
    private String phoneNum;//手机号码
    private int opX;//滑块x轴坐标
    private String bizSeq;//业务流水

    /**
     * Parameter order is tempCode, phoneNum, opX, bizSeq, which differs from ValidateGraphReq.
     */
    public ValidateReq(String tempCode, String phoneNum, int opX, String bizSeq) {
        this.tempCode = tempCode;
        this.phoneNum = phoneNum;
        this.opX = opX;
        this.bizSeq = bizSeq;
    }
}
