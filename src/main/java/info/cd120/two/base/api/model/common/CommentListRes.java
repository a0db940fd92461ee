/*
 * Response holder for a comment listing: a CommentPage wrapping the list of CommentBean entries,
 * plus a favorable rate stored as a float. Only accessors are present, so nothing is computed or
 * checked here.
 */
package info.cd120.two.base.api.model.common;

import info.cd120.two.base.api.model.netinquiry.CommentBean;

import java.util.List;

public class CommentListRes {

    private CommentPage commentList;

    private float favorableRate;

    public CommentPage getCommentList() {
        return commentList;
    }

    public float getFavorableRate() {
        return favorableRate;
    }

    public void setCommentList(CommentPage commentList) {
        this.commentList = commentList;
    }

    public void setFavorableRate(float favorableRate) {
        this.favorableRate = favorableRate;
    }

    /**
     * Page wrapper for the listing. Its content field is package-private, so code in this package
     * can reach it without the accessors.
     */
    public static class CommentPage {
        List<CommentBean> content;

        public List<CommentBean> getContent() {
            return content;
        }

        public void setContent(List<CommentBean> content) {
            this.content = content;
        }
    }
}
