/*
 * Holder for one configured text entry: its id, code, content and a type value, passed through the
 * getters and setters unchanged.
 */
package info.cd120.two.base.api.model.common;

public class ConfigTextBean {

    private String textCode;
    private String textContent;
    private String textId;
    /**
     * Typed as Object, so it accepts a value of any type; a reader must check the runtime type
     * before casting it.
     */
    private Object textType;

    public String getTextCode() {
        return textCode;
    }

    public String getTextContent() {
        return textContent;
    }

    public String getTextId() {
        return textId;
    }

    public Object getTextType() {
        return textType;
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

    public void setTextType(Object textType) {
        this.textType = textType;
    }
}
