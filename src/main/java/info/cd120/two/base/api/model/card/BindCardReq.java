/*
 * Request body for binding a card. It carries card and patient identity fields plus the inherited
 * app and channel codes. One constructor covers a plain bind; the other also takes authKey,
 * accountNo and authCode. relation starts at 0, and patType can be set only through its setter.
 */
package info.cd120.two.base.api.model.card;

import info.cd120.two.base.api.model.BaseRequest;

//绑定就诊卡
public class BindCardReq extends BaseRequest {

    private int bindType; //绑卡类型
    private String cardNo;

    private int relation = 0; //就诊人关系
    private String credNo; // 证件号码
    private String credTypeCode;  // 证件类型
    private String organCode;  //机构代码
    private String patientName; // 姓名
    private String patType;  //就诊卡类型
    private String authKey;
    private String accountNo;
    private String authCode;

    /**
     * Leaves authKey, accountNo, authCode and patType null.
     */
    public BindCardReq(int bindType, String cardNo, String credNo, String credTypeCode, String organCode, String patientName) {
        this.bindType = bindType;
        this.cardNo = cardNo;
        this.credNo = credNo;
        this.credTypeCode = credTypeCode;
        this.organCode = organCode;
        this.patientName = patientName;
    }

    /**
     * Same fields as the shorter constructor, plus the three authorization values.
     */
    public BindCardReq(int bindType, String cardNo, String credNo, String credTypeCode, String organCode, String patientName, String authKey, String accountNo,String authCode) {
        this.bindType = bindType;
        this.cardNo = cardNo;
        this.credNo = credNo;
        this.credTypeCode = credTypeCode;
        this.organCode = organCode;
        this.patientName = patientName;
        this.authKey = authKey;
        this.accountNo = accountNo;
        this.authCode = authCode;
    }

    /**
     * The only way to set patType; neither constructor does.
     */
    public void setPatType(String patType) {
        this.patType = patType;
    }
}
