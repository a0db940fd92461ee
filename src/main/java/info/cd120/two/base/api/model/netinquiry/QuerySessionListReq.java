/*
 * Request for one page of sessions, with a nested Query that holds a keyword and a service code.
 */
package info.cd120.two.base.api.model.netinquiry;

import info.cd120.two.base.api.model.BaseRequest;

public class QuerySessionListReq extends BaseRequest {

    public static class Query {
        private String keyWord;

        private String servCode;

        public Query(String keyWord, String servCode) {
            this.keyWord = keyWord;
            this.servCode = servCode;
        }
    }

    private int pageSize;

    private int pageNum;

    private Query query;

    /**
     * Takes pageSize before pageNum. It always attaches a Query whose two fields are empty strings
     * rather than null, and nothing in the class changes them later.
     */
    public QuerySessionListReq(int pageSize,int pageNum) {
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.query = new Query("","");
    }
}
