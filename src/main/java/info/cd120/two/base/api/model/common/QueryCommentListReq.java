/*
 * Paged request for comment lists: page number and size wrap a Query that carries practitioner,
 * comment type and date range. The outer type doesn't extend BaseRequest; only the nested Query
 * does. No type here has any getters.
 */
package info.cd120.two.base.api.model.common;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryCommentListReq {
    private int pageNum;
    private int pageSize;
    private Query query;

    /**
     * Stores the values with no range checks, so zero or negative paging values pass through to
     * whoever reads them.
     */
    public QueryCommentListReq(int pageNum, int pageSize, Query query) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.query = query;
    }

    /**
     * Both date bounds are plain strings with no format check.
     */
    public static class Query extends BaseRequest {
        private String practitionerId;
        private int commentType;
        private String startDate;
        private String endDate;

        public Query(String practitionerId, int commentType, String startDate, String endDate) {
            this.practitionerId = practitionerId;
            this.commentType = commentType;
            this.startDate = startDate;
            this.endDate = endDate;
        }
    }
}
