/*
 * Carrier for the values of one face-verification session: an agreement number, a face id, a
 * licence key, an app id, nonce, sign and user id for an open API, a signature and a token. It has
 * nine String fields, each with a plain getter and setter. Nothing is derived, validated or
 * combined here. Keeping the nonce, sign and token from the same session together is left to the
 * code that fills and reads the object.
 */
package info.cd120.two.base.api.model.common;

/**
 * 描述：人脸信息
 */
public class FaceInfoBean {

    private String agreementNo;
    private String faceId;
    private String keyLicence;
    private String openApiAppId;
    private String openApiNonce;
    private String openApiSign;
    private String openApiUserId;
    /**
     * signature and openApiSign are separate fields; setting one leaves the other untouched.
     */
    private String signature;
    private String token;

    public String getAgreementNo() {
        return agreementNo;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getKeyLicence() {
        return keyLicence;
    }

    public String getOpenApiAppId() {
        return openApiAppId;
    }

    public String getOpenApiNonce() {
        return openApiNonce;
    }

    public String getOpenApiSign() {
        return openApiSign;
    }

    public String getOpenApiUserId() {
        return openApiUserId;
    }

    public String getSignature() {
        return signature;
    }

    public String getToken() {
        return token;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setKeyLicence(String keyLicence) {
        this.keyLicence = keyLicence;
    }

    public void setOpenApiAppId(String openApiAppId) {
        this.openApiAppId = openApiAppId;
    }

    public void setOpenApiNonce(String openApiNonce) {
        this.openApiNonce = openApiNonce;
    }

    public void setOpenApiSign(String openApiSign) {
        this.openApiSign = openApiSign;
    }

    public void setOpenApiUserId(String openApiUserId) {
        this.openApiUserId = openApiUserId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
