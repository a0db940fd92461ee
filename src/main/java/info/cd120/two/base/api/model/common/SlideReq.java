/*
 * Plain object, not a BaseRequest, carrying two constant codes plus a phone number and an int
 * width from its constructor.
 */
package info.cd120.two.base.api.model.common;

public class SlideReq {

    private String busiCode = "hxfy_account";
    private String channelCode = "Android";
    private String phoneNum;
    private int width;

    public SlideReq(String phoneNum, int width) {
        this.phoneNum = phoneNum;
        this.width = width;
    }
}
