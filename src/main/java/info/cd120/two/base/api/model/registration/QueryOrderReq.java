/*
 * Paged request for the appointment list. The outer object holds the page number and page size,
 * and nests a QueryBean that carries the filter values. Both levels are plain mutable holders
 * filled through setters, and no call order is required. Unset int fields stay 0, while the boxed
 * timestamps stay null, so an unset time bound can be told apart from a bound of zero.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.BaseRequest;

/**
 * 预约挂号列表
 */

public class QueryOrderReq extends BaseRequest {

    /**
     * pageNum : 1
     * pageSize : 10
     * query : {"cardNo":"string","deptEntranceId":"string","endTimestamp":0,"organCode":"string","queryType":0,"startTimestamp":0}
     */

    private int pageNum;
    /**
     * Defaults to 0 when setPageSize is never called; nothing here checks that it is positive.
     */
    private int pageSize;
    /**
     * Filters live in their own object rather than on this class, and this field stays null until
     * setQuery is called.
     */
    private QueryBean query;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public QueryBean getQuery() {
        return query;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQuery(QueryBean query) {
        this.query = query;
    }

    /**
     * QueryBean also extends BaseRequest, so it carries whatever that base class declares,
     * separately from the outer request's copy.
     */
    public static class QueryBean extends BaseRequest {
        /**
         * cardNo : string
         * deptEntranceId : string
         * endTimestamp : 0
         * organCode : string
         * queryType : 0
         * startTimestamp : 0
         */

        private String cardNo;
        private String deptEntranceId;
        /**
         * Declared as Long rather than long, so an unset end bound stays null instead of turning
         * into 0.
         */
        private Long endTimestamp;
        private String organCode;
        /**
         * Primitive int, so it reads 0 when never set, and an explicit 0 cannot be told apart from
         * an absent value.
         */
        private int queryType;
        private Long startTimestamp;

        public String getCardNo() {
            return cardNo;
        }

        public String getDeptEntranceId() {
            return deptEntranceId;
        }

        public Long getEndTimestamp() {
            return endTimestamp;
        }

        public String getOrganCode() {
            return organCode;
        }

        public int getQueryType() {
            return queryType;
        }

        public Long getStartTimestamp() {
            return startTimestamp;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setDeptEntranceId(String deptEntranceId) {
            this.deptEntranceId = deptEntranceId;
        }

        public void setEndTimestamp(Long endTimestamp) {
            this.endTimestamp = endTimestamp;
        }

        public void setOrganCode(String organCode) {
            this.organCode = organCode;
        }

        public void setQueryType(int queryType) {
            this.queryType = queryType;
        }

        public void setStartTimestamp(Long startTimestamp) {
            this.startTimestamp = startTimestamp;
        }
    }
}
