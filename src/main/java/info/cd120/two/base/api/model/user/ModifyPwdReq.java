/*
 * Request body pairing the current password with the new one, taken in that order; both are
 * Strings, so swapping them still compiles.
 */
package info.cd120.two.base.api.model.user;

import info.cd120.two.base.api.model.BaseRequest;

public class ModifyPwdReq extends BaseRequest {
    /**
     * password : string
     * passwordNew : string
     */

    private String password;
    private String passwordNew;

    public ModifyPwdReq(String password, String passwordNew) {
        this.password = password;
        this.passwordNew = passwordNew;
    }
}
