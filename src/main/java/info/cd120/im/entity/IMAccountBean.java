/*
 * Plain data holder for an IM account: an integer login value plus an SDK account string and a sig
 * string, each with a getter and setter.
 */
package info.cd120.im.entity;

public class IMAccountBean {
    public int getLogin() {
        return login;
    }

    public void setLogin(int login) {
        this.login = login;
    }


    private int login;
    private String sdkAccount;

    public String getSdkAccount() {
        return sdkAccount;
    }

    public void setSdkAccount(String sdkAccount) {
        this.sdkAccount = sdkAccount;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    private String sig;
}
