/*
 * Request body carrying personal details (birthday, credential number and type, gender, name and
 * nation), all set once by the constructor.
 */
package info.cd120.two.base.api.model.user;

import info.cd120.two.base.api.model.BaseRequest;

public class UpdateUserInfoReq extends BaseRequest {
    /**
     * birthDay : string
     * credNo : string
     * credType : string
     * gender : 0
     * name : string
     * nation : string
     */

    private String birthDay;
    private String credNo;
    private String credType;
    /**
     * Gender is a boxed Integer, so it can be null, unlike the primitive int fields in the other
     * requests.
     */
    private Integer gender;
    private String name;
    private String nation;

    public UpdateUserInfoReq(String birthDay, String credNo, String credType, Integer gender, String name, String nation) {
        this.birthDay = birthDay;
        this.credNo = credNo;
        this.credType = credType;
        this.gender = gender;
        this.name = name;
        this.nation = nation;
    }
}
