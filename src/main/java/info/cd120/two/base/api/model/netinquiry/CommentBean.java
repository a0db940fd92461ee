/*
 * Holds one comment as plain data: its text, score, time and author, each set and read back
 * unchanged.
 */
package info.cd120.two.base.api.model.netinquiry;

public class CommentBean {
    private String bizComment;
    /**
     * An int score that reads as 0 when never set, with no range checked here.
     */
    private int bizScore;
    private String commentTime;
    private String commentUser;

    public String getBizComment() {
        return bizComment;
    }

    public int getBizScore() {
        return bizScore;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getCommentUser() {
        return commentUser;
    }

    public void setBizComment(String bizComment) {
        this.bizComment = bizComment;
    }

    public void setBizScore(int bizScore) {
        this.bizScore = bizScore;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setCommentUser(String commentUser) {
        this.commentUser = commentUser;
    }
}
