/*
 * Request holder whose only content is the app code passed in.
 */
package info.cd120.im.entity;

public class QueryIMAccountReq {
    private String appCode;

    public QueryIMAccountReq(String appCode) {
        this.appCode = appCode;
    }
}
