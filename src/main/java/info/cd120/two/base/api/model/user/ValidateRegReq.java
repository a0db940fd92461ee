/*
 * Request body naming an account number to check; weChatRequestType stays at its preset "APP"
 * because the constructor sets only accountNo.
 */
package info.cd120.two.base.api.model.user;

import info.cd120.two.base.api.model.BaseRequest;

public class ValidateRegReq extends BaseRequest {

    /**
     * accountNo : string
     * weChatRequestType : string
     */

    private String accountNo;
    private String weChatRequestType = "APP";

    public ValidateRegReq(String accountNo) {
        this.accountNo = accountNo;
    }
}
