/*
 * Request body holding only a password, set once by the constructor and never read back through a
 * getter.
 */
package info.cd120.two.base.api.model.user;

import info.cd120.two.base.api.model.BaseRequest;

public class CheckCancelableReq extends BaseRequest {
    /**
     * password : string
     */

    private String password;

    public CheckCancelableReq(String password) {
        this.password = password;
    }
}
