/*
 * Request body linking an account number to an openId and unionId; requestType stays "APP" and
 * userType stays 0 because the constructor sets only the other three fields.
 */
package info.cd120.two.base.api.model.user;

import info.cd120.two.base.api.model.BaseRequest;

public class WxBindReq extends BaseRequest {
    /**
     * accountNo : string
     * openId : string
     * requestType : string
     * unionId : string
     * userType : 0
     */

    private String accountNo;
    private String openId;
    private String requestType = "APP";
    private String unionId;
    private int userType = 0;

    public WxBindReq(String accountNo, String openId, String unionId) {
        this.accountNo = accountNo;
        this.openId = openId;
        this.unionId = unionId;
    }
}
