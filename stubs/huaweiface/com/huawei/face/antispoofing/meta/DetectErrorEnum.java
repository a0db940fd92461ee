// Stand-in for the Huawei face anti-spoofing SDK's com.huawei.face.antispoofing.meta.DetectErrorEnum
// (the vendor SDK is not served by the registry): why a check failed.
package com.huawei.face.antispoofing.meta;

public enum DetectErrorEnum {
    VerifyErrorSDKInitError("sdk init error"),
    VerifyErrorTimeout("timeout"),
    VerifyErrorCancel("cancel"),
    VerifyErrorRemoteError("remote error"),
    VerifyErrorSimilarityBlowThreshold("similarity below threshold"),
    VerifyErrorIdNumberNotMatchName("id number does not match name"),
    VerifyErrorVerifyINfoNotMatchIdInfo("verify info does not match id info"),
    VerifyErrorFaceNotMatchIdInfo("face does not match id info"),
    VerifyErrorQualityOrFormatError("image quality or format error"),
    VerifyErrorNoFaceOrMoreFace("no face or more than one face"),
    VerifyErrorNoImageInDatabase("no image in database"),
    VerifyErrorNoIdInfoInDatabase("no id info in database"),
    VerifyErrorOrderIdIsNoneOrExpired("order id none or expired"),
    VerifyErrorFaceDetectError("face detect error"),
    VerifyErrorIdCardCannotRecognize("id card cannot be recognized"),
    VerifyErrorImageCannotUse("image cannot be used"),
    VerifyErrorServerError("server error"),
    VerifyErrorNetworkError("network error");

    private final String msg;

    DetectErrorEnum(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
