/*
 * Holds a validation reply: success and canNext flags, whether a slider or a refresh is needed, an
 * auth key and an expiry value. Each is set and read through plain accessors.
 */
package info.cd120.two.base.api.model.common;

public class ValidateRes {

    private String authKey;
    private boolean canNext;
    /**
     * The accessors keep the spelling exprieTime, so callers must use getExprieTime and
     * setExprieTime.
     */
    private int exprieTime;
    /**
     * All four booleans default to false when never set.
     */
    private boolean needSlider;
    private boolean reFresh;
    private boolean success;

    public String getAuthKey() {
        return authKey;
    }

    public int getExprieTime() {
        return exprieTime;
    }

    public boolean isCanNext() {
        return canNext;
    }

    public boolean isNeedSlider() {
        return needSlider;
    }

    public boolean isReFresh() {
        return reFresh;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setCanNext(boolean canNext) {
        this.canNext = canNext;
    }

    public void setExprieTime(int exprieTime) {
        this.exprieTime = exprieTime;
    }

    public void setNeedSlider(boolean needSlider) {
        this.needSlider = needSlider;
    }

    public void setReFresh(boolean reFresh) {
        this.reFresh = reFresh;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
