/*
 * Request body for a paged doctor-list query. pageNum and pageSize pick the page, and the nested
 * Query carries the filter values. Callers fill a Query through its setters, attach it with
 * setQuery and set the paging numbers; the class only stores these values.
 */
package info.cd120.two.base.api.model.netinquiry;

import info.cd120.two.base.api.model.BaseRequest;

public class OnlineQueryDocListReq extends BaseRequest {


    /**
     * Filter values for the list. Every field starts as null, so a filter that is never set stays
     * null in the request.
     */
    public static class Query {
        private String deptId;
        private String doctorName;
        private String organCode;
        private Integer recommendedSort;
        private Integer queryType;
        private String servCode;

        public String getDeptId() {
            return deptId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getOrganCode() {
            return organCode;
        }

        public Integer getQueryType() {
            return queryType;
        }

        /**
         * Returns int while the field is an Integer, so the value is unboxed here; calling this on
         * a Query whose setRecommendedSort was never called throws NullPointerException.
         */
        public int getRecommendedSort() {
            return recommendedSort;
        }

        public String getServCode() {
            return servCode;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setOrganCode(String organCode) {
            this.organCode = organCode;
        }

        public void setQueryType(Integer queryType) {
            this.queryType = queryType;
        }

        public void setRecommendedSort(int recommendedSort) {
            this.recommendedSort = recommendedSort;
        }

        public void setServCode(String servCode) {
            this.servCode = servCode;
        }
    }

    /**
     * pageNum
     */
    private int pageNum;

    /**
     * pageSize
     */
    private int pageSize;

    /**
     * query
     */
    private Query query;

    /**
     * Both paging fields are primitive ints and read 0 until they are set.
     */
    public int getPageNum() {
        return this.pageNum;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    /**
     * Null until setQuery is called.
     */
    public Query getQuery() {
        return this.query;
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
}
