/*
 * Base for request bodies: every instance carries a fixed channel code and an app code, which the
 * second constructor can replace.
 */
package info.cd120.two.base.api.model;

public class BaseRequest {

    private String appCode = "HXFYAPP";

    private String channelCode = "PATIENT_ANDROID";

    public BaseRequest() {
    }

    public BaseRequest(String appCode) {
        this.appCode = appCode;
    }
}
