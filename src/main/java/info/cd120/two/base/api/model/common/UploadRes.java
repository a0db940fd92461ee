/*
 * Holds the result of an upload: the url, etag, version id and headers, all strings set and read
 * through plain accessors.
 */
package info.cd120.two.base.api.model.common;

public class UploadRes {

    private String etag;
    /**
     * Headers are kept as one string, not a map, so any parsing falls to the caller.
     */
    private String headers;
    private String url;
    private String versionId;

    public String getEtag() {
        return etag;
    }

    public String getHeaders() {
        return headers;
    }

    public String getUrl() {
        return url;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }
}
