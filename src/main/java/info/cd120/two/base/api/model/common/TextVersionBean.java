/*
 * Holds one version of a text: its code, id and content, a string version code and an int version
 * number.
 */
package info.cd120.two.base.api.model.common;

public class TextVersionBean {
    private String textCode;
    private String textContent;//协议内容
    private String textId;
    private String versionCode;//协议版本编码
    /**
     * Being an int, this defaults to 0 when unset and compares numerically, unlike the string
     * versionCode.
     */
    private int versionSort;//协议版本号

    public String getTextCode() {
        return textCode;
    }

    public String getTextContent() {
        return textContent;
    }

    public String getTextId() {
        return textId;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public int getVersionSort() {
        return versionSort;
    }

    public void setTextCode(String textCode) {
        this.textCode = textCode;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setTextId(String textId) {
        this.textId = textId;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionSort(int versionSort) {
        this.versionSort = versionSort;
    }
}
