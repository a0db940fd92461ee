/*
 * Paged request: pageNum and pageSize sit beside a nested Query of filter strings and flags. Every
 * field has a plain getter and setter, except the public fromCovenient.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.BaseRequest;

public class QueryDocListReq extends BaseRequest {
    /**
     * Both page ints default to 0 when unset; nothing here checks that they are positive or
     * whether numbering starts at 0 or 1.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Null until setQuery is called.
     */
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
     * Query also extends BaseRequest, so the filter object inherits its members alongside its own.
     * A caller builds it, fills the needed setters and passes it to setQuery.
     */
    public static class Query extends BaseRequest {
        private String areaId;
        private String deptId;
        private String keyWord;
        private String organCode;
        private String regTitleId;
        private String scheduleDate;
        private String selectionTypeId;

        private String deptEntranceId;
        /**
         * The accessors are isHaveNo() and setHaveNo(boolean), so by bean naming the property is
         * haveNo rather than the field name isHaveNo.
         */
        private boolean isHaveNo;
        /**
         * A single String here, while DocListOptionRes returns interRangfaceIndex as a list of
         * strings.
         */
        private String interRangfaceIndex;
        private String keyWordType;
        /**
         * Public field with no accessor, so it is set directly; it defaults to false.
         */
        public boolean fromCovenient;

        public String getAreaId() {
            return areaId;
        }

        /**
         * Reads bizIndex, which is declared at the end of the class; where a field sits in the
         * source does not affect access.
         */
        public String getBizIndex() {
            return bizIndex;
        }

        public String getDeptEntranceId() {
            return deptEntranceId;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getInterRangfaceIndex() {
            return interRangfaceIndex;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public String getKeyWordType() {
            return keyWordType;
        }

        public String getOrganCode() {
            return organCode;
        }

        public String getRegTitleId() {
            return regTitleId;
        }

        public String getScheduleDate() {
            return scheduleDate;
        }

        public String getSelectionTypeId() {
            return selectionTypeId;
        }

        public boolean isHaveNo() {
            return isHaveNo;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setBizIndex(String bizIndex) {
            this.bizIndex = bizIndex;
        }

        public void setDeptEntranceId(String deptEntranceId) {
            this.deptEntranceId = deptEntranceId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setHaveNo(boolean haveNo) {
            isHaveNo = haveNo;
        }

        public void setInterRangfaceIndex(String interRangfaceIndex) {
            this.interRangfaceIndex = interRangfaceIndex;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public void setKeyWordType(String keyWordType) {
            this.keyWordType = keyWordType;
        }

        public void setOrganCode(String organCode) {
            this.organCode = organCode;
        }

        public void setRegTitleId(String regTitleId) {
            this.regTitleId = regTitleId;
        }

        public void setScheduleDate(String scheduleDate) {
            this.scheduleDate = scheduleDate;
        }

        public void setSelectionTypeId(String selectionTypeId) {
            this.selectionTypeId = selectionTypeId;
        }

        private String bizIndex;
    }


}
