// Stand-in for the Huawei face anti-spoofing SDK's com.huawei.face.antispoofing.meta.DetectResult (the
// vendor SDK is not served by the registry): the outcome of a check.
package com.huawei.face.antispoofing.meta;

public class DetectResult {
    private final boolean detected;
    private final DetectErrorEnum detectError;

    private DetectResult(boolean detected, DetectErrorEnum detectError) {
        this.detected = detected;
        this.detectError = detectError;
    }

    public static DetectResult success() {
        return new DetectResult(true, null);
    }

    public static DetectResult failed(DetectErrorEnum error) {
        return new DetectResult(false, error);
    }

    public boolean isDetected() {
        return detected;
    }

    public DetectErrorEnum getDetectError() {
        return detectError;
    }

    public String getErrorMsg() {
        return detectError == null ? "" : detectError.getMsg();
    }
}
