/*
 * Response for an instant-messaging login: an SDK account, an app id and a sig, an int login value
 * and a nested CertInfo. The fields are plain and unvalidated. Nothing here ties the sig to the
 * account, so callers must take both from the same response.
 */
package info.cd120.two.base.api.model.common;

public class IMLoginRes {

    private CertInfo certInfo;
    /**
     * Stored as an int rather than a boolean, so any value the response carries is kept as given.
     */
    private int login;
    private String sdkAccount;
    private String sdkAppId;
    private String sig;

    public CertInfo getCertInfo() {
        return certInfo;
    }

    public int getLogin() {
        return login;
    }

    public String getSdkAccount() {
        return sdkAccount;
    }

    public String getSdkAppId() {
        return sdkAppId;
    }

    public String getSig() {
        return sig;
    }

    public void setCertInfo(CertInfo certInfo) {
        this.certInfo = certInfo;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public void setSdkAccount(String sdkAccount) {
        this.sdkAccount = sdkAccount;
    }

    public void setSdkAppId(String sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    /**
     * Holds three String fields with capitalized names. The setters assign them without "this"
     * because the lowercase parameter names differ from the field names and do not shadow them.
     */
    public static class CertInfo {
        private String Huawei;
        private String Oppo;
        private String Vivo;

        public String getHuawei() {
            return Huawei;
        }

        public String getOppo() {
            return Oppo;
        }

        public String getVivo() {
            return Vivo;
        }

        public void setHuawei(String huawei) {
            Huawei = huawei;
        }

        public void setOppo(String oppo) {
            Oppo = oppo;
        }

        public void setVivo(String vivo) {
            Vivo = vivo;
        }
    }
}
