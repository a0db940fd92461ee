/*
 * Describes whether a loading indicator should show and with what message. Instances come only
 * from the show and dismiss factories, because both constructors are private.
 */
package info.cd120.two.base.api.model;

public class LoadingState {

    private String msg;
    private boolean show;

    /**
     * The message stays null on dismiss.
     */
    public static LoadingState dismiss() {
        return new LoadingState(false);
    }

    public static LoadingState show(String msg) {
        return new LoadingState(msg);
    }

    private LoadingState(boolean show) {
        this.show = show;
    }

    /**
     * Showing is always true here, even when msg is null.
     */
    private LoadingState(String msg){
        this.msg = msg;
        this.show = true;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isShow() {
        return show;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
