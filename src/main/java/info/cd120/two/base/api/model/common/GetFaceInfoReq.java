/*
 * Request for face-verification data, carrying a business code, a credential number and type, a
 * name and a real-name type, all supplied at construction. Only credNo, credType and name have
 * getters and setters. bussinessCode and realNameType are fixed once the object is built.
 */
package info.cd120.two.base.api.model.common;

import info.cd120.two.base.api.model.BaseRequest;

public class GetFaceInfoReq extends BaseRequest {

    private String bussinessCode;
    private String credNo;
    private String credType;
    private String name;
    private String realNameType;


    public GetFaceInfoReq(String bussinessCode, String credNo, String credType, String name, String realNameType) {
        this.bussinessCode = bussinessCode;
        this.credNo = credNo;
        this.credType = credType;
        this.name = name;
        this.realNameType = realNameType;
    }

    public String getCredNo() {
        return credNo;
    }

    public String getCredType() {
        return credType;
    }

    public String getName() {
        return name;
    }

    public void setCredNo(String credNo) {
        this.credNo = credNo;
    }

    public void setCredType(String credType) {
        this.credType = credType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
