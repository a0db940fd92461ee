/*
 * Request carrying one evaluation: the business record id, a free-text comment, an integer score,
 * the target's id and type, the commenting user, and organ and service codes. Every value enters
 * through the single constructor. Setters let callers change any of them afterwards except bizId.
 * The class extends BaseRequest, so whatever that base holds travels along with these fields.
 */
package info.cd120.two.base.api.model.common;

import info.cd120.two.base.api.model.BaseRequest;

/**
 * 描述：评价请求
 */
public class CommentReq extends BaseRequest {

    /**
     * bizId is set only by the constructor; no getter or setter exists for it in this class.
     */
    private String bizId;
    private String bizComment;
    /**
     * Stored as given with no range check, so any int, including zero or a negative value, is
     * kept.
     */
    private int bizScore;
    private String commentTargetId;
    private String commentTargetType;
    private String commentUser;
    private String organCode;
    private String serviceCode;

    /**
     * Assigns every field one-to-one in parameter order. Seven of the eight arguments are Strings,
     * so swapping two of them at a call site still compiles.
     */
    public CommentReq(String bizId, String bizComment, int bizScore, String commentTargetId, String commentTargetType, String commentUser, String organCode, String serviceCode) {
        this.bizId = bizId;
        this.bizComment = bizComment;
        this.bizScore = bizScore;
        this.commentTargetId = commentTargetId;
        this.commentTargetType = commentTargetType;
        this.commentUser = commentUser;
        this.organCode = organCode;
        this.serviceCode = serviceCode;
    }

    public String getBizComment() {
        return bizComment;
    }

    public int getBizScore() {
        return bizScore;
    }

    public String getCommentTargetId() {
        return commentTargetId;
    }

    public String getCommentTargetType() {
        return commentTargetType;
    }

    public String getCommentUser() {
        return commentUser;
    }

    public String getOrganCode() {
        return organCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setBizComment(String bizComment) {
        this.bizComment = bizComment;
    }

    public void setBizScore(int bizScore) {
        this.bizScore = bizScore;
    }

    public void setCommentTargetId(String commentTargetId) {
        this.commentTargetId = commentTargetId;
    }

    public void setCommentTargetType(String commentTargetType) {
        this.commentTargetType = commentTargetType;
    }

    public void setCommentUser(String commentUser) {
        this.commentUser = commentUser;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }
}
