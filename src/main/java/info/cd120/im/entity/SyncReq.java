/*
 * Request holder for a sync query: user, message type, business code, paging values and a list of
 * appointment ids. Every field has a getter and setter, and appCode comes preset.
 */
package info.cd120.im.entity;

import java.util.List;

import info.cd120.im.ImConfig;

public class SyncReq {
    private String userId;
    private String msgType;
    /**
     * Read from ImConfig.getAppCode() when the instance is constructed, so later ImConfig changes
     * do not reach existing requests; setAppCode can still replace it.
     */
    private String appCode = ImConfig.getAppCode();
    private String businessCode;
    /**
     * Page and page size are strings, not numbers, so callers pass them already formatted, for
     * example "1" and "20".
     */
    private String page;
    private String pageSize;
    /**
     * The setter stores the caller's list itself, so later changes to that list show through this
     * request.
     */
    private List<String> appointmentId;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public List<String> getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(List<String> appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
