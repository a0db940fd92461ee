/*
 * A Serializable value holding one media classification as the service returns it: id, code,
 * display name, sort value and status, with only getters and setters.
 */
package info.cd120.two.base.api.model.media;

import java.io.Serializable;

public class ClassifyBean implements Serializable {
    /**
     * A fixed serial version keeps earlier serialized instances readable while it stays unchanged;
     * changing it makes them fail to deserialize.
     */
    public static final long serialVersionUID = 267900020L;

    /**
     * classifyId : 54e1155f2d734f8ca60055f0c1aa4271
     * classifyCode : 5062
     * classifyName : 心血管
     * classifySort : 5
     * classifyStatus : 0
     */
    private String classifyId;
    private String classifyCode;
    private String classifyName;
    /**
     * Plain ints, so a missing value reads as 0 rather than null; the sample above shows both as
     * numbers.
     */
    private int classifySort;
    private int classifyStatus;

    public String getClassifyId() {
        return classifyId;
    }

    public String getClassifyCode() {
        return classifyCode;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public int getClassifySort() {
        return classifySort;
    }

    public int getClassifyStatus() {
        return classifyStatus;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyCode(String classifyCode) {
        this.classifyCode = classifyCode;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setClassifySort(int classifySort) {
        this.classifySort = classifySort;
    }

    public void setClassifyStatus(int classifyStatus) {
        this.classifyStatus = classifyStatus;
    }
}
