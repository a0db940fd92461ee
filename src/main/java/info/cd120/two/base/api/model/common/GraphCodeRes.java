/*
 * Holds a graphic verification code response: a business sequence, the image data as a String and
 * a type, passed through the accessors unchanged.
 */
package info.cd120.two.base.api.model.common;

/**
 * 描述：图形验证码
 */
public class GraphCodeRes {

    private String bizSeq;
    private String imageData;
    private String type;

    public String getBizSeq() {
        return bizSeq;
    }

    public String getImageData() {
        return imageData;
    }

    public String getType() {
        return type;
    }

    public void setBizSeq(String bizSeq) {
        this.bizSeq = bizSeq;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public void setType(String type) {
        this.type = type;
    }
}
