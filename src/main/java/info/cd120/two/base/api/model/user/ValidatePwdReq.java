/*
 * Request body holding only a password, fixed at construction and never read back through a
 * getter.
 */
package info.cd120.two.base.api.model.user;

import info.cd120.two.base.api.model.BaseRequest;

public class ValidatePwdReq extends BaseRequest {
    /**
     * password : string
     */

    private String password;

    public ValidatePwdReq(String password) {
        this.password = password;
    }
}
