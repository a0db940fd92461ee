/*
 * Holds slider challenge data: a background image and a slider piece, each with its image data,
 * width and height, plus the piece's starting x and y and a business sequence value. Fields are
 * filled only through setters and read back unchanged. Nothing checks that the sizes fit together.
 */
package info.cd120.two.base.api.model.common;

public class SliderData {

    private int bgHeight;//背景图片高度
    /**
     * Image data is kept as a string, and this class does no decoding.
     */
    private String bgImage;//背景图片数据
    private int bgWidth;//背景图片宽度
    /**
     * Uses the same field name as bizSeq in ValidateReq and ValidateGraphReq.
     */
    private String bizSeq;//业务流水
    /**
     * Int coordinates default to 0 when unset, which cannot be told apart from a real position at
     * the origin.
     */
    private int initX;//分隔图的x轴坐标
    private int initY;//分隔图的y轴坐标
    private int sliderHeight;//分隔图（滑块）高度
    private String sliderImage;//分隔图（滑块）图片数据
    private int sliderWidth;//分隔图（滑块）宽度

    public int getBgHeight() {
        return bgHeight;
    }

    public String getBgImage() {
        return bgImage;
    }

    public int getBgWidth() {
        return bgWidth;
    }

    public String getBizSeq() {
        return bizSeq;
    }

    public int getInitX() {
        return initX;
    }

    public int getInitY() {
        return initY;
    }

    public int getSliderHeight() {
        return sliderHeight;
    }

    public String getSliderImage() {
        return sliderImage;
    }

    public int getSliderWidth() {
        return sliderWidth;
    }

    public void setBgHeight(int bgHeight) {
        this.bgHeight = bgHeight;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setBgWidth(int bgWidth) {
        this.bgWidth = bgWidth;
    }

    public void setBizSeq(String bizSeq) {
        this.bizSeq = bizSeq;
    }

    public void setInitX(int initX) {
        this.initX = initX;
    }

    public void setInitY(int initY) {
        this.initY = initY;
    }

    public void setSliderHeight(int sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSliderImage(String sliderImage) {
        this.sliderImage = sliderImage;
    }

    public void setSliderWidth(int sliderWidth) {
        this.sliderWidth = sliderWidth;
    }

}
