/*
 * Request body for a paged media query: page number and size, plus a nested Query carrying the
 * filter fields, whose JSON shape the sample comment shows.
 */
package info.cd120.two.base.api.model.media;

import info.cd120.two.base.api.model.BaseRequest;

/**
 * Unlike the response and classification models it is not Serializable, and only the nested Query
 * extends BaseRequest.
 */
public class QueryMediaListReq {

    /**
     * query : {"classifyId":"","attrId":"0","operator":"consultRoom"}
     * pageNum : 1
     * pageSize : 10
     */

    private int pageNum;
    /**
     * Primitive ints, so unset values go out as 0; the sample asks for page 1 with 10 per page.
     */
    private int pageSize;
    private Query query;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Query getQuery() {
        return query;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    /**
     * Whatever BaseRequest adds travels inside the query object, not at the top level of the
     * request.
     */
    public static class Query extends BaseRequest  {
        /**
         * classifyId :
         * attrId : 0
         * operator : consultRoom
         */
        private String enterCode;
        /**
         * enterCode is absent from the sample, which leaves classifyId empty and sends attrId as
         * the string 0.
         */
        private String classifyId;
        private String attrId;
        private String operator;

        public String getEnterCode() {
            return enterCode;
        }

        public String getClassifyId() {
            return classifyId;
        }

        public String getAttrId() {
            return attrId;
        }

        public String getOperator() {
            return operator;
        }

        public void setEnterCode(String enterCode) {
            this.enterCode = enterCode;
        }

        public void setClassifyId(String classifyId) {
            this.classifyId = classifyId;
        }

        public void setAttrId(String attrId) {
            this.attrId = attrId;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }
    }
}
