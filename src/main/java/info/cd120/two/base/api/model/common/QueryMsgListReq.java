/*
 * Paged request for a message list: pageNum and pageSize are set through setters, and a nested
 * Query holds a fixed client code plus a model code given at construction.
 */
package info.cd120.two.base.api.model.common;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryMsgListReq extends BaseRequest {

    /**
     * Both page ints start at 0 until their setters run.
     */
    private int pageNum;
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
     * Query is itself a BaseRequest nested inside another one; its two fields have no accessors.
     */
    public static class Query extends BaseRequest {
        private String clientCode = "PATIENT";
        private String modelCode;

        public Query(String modelCode) {
            super();
            this.modelCode = modelCode;
        }
    }

}
