/*
 * Options for filtering a doctor list, held as five lists plus an int day count, each with a plain
 * getter and setter and no logic. Four nested bean types describe list entries: DateBean for
 * per-day status text, TitleBean for title choices, Bean for a selection tree of any depth, and
 * SkipBean, a flat record of department id, name, hint and organ code. Department entries reuse
 * TreeRes.Bean instead of a type declared here. Several entry fields share names with the filter
 * fields of the request classes, so values read here can be copied into a later query.
 */
package info.cd120.two.base.api.model.registration;

import java.util.List;

public class DocListOptionRes {

    /**
     * Plain int, so it reads 0 when the response omits it; nothing here bounds it.
     */
    private int lookFutureDay;
    private List<TreeRes.Bean> deptRespVos;
    private List<TitleBean> regTitleRespVos;
    private List<DateBean> selDateHaveNoRespVos;
    private List<Bean> selectionTreeRespVos;
    /**
     * A list of strings here, while QueryDocListReq.Query takes interRangfaceIndex as a single
     * String, so sending a value back means choosing one entry.
     */
    private List<String> interRangfaceIndex;// 接口方式

    public List<TreeRes.Bean> getDeptRespVos() {
        return deptRespVos;
    }

    public List<String> getInterRangfaceIndex() {
        return interRangfaceIndex;
    }

    public int getLookFutureDay() {
        return lookFutureDay;
    }

    public List<TitleBean> getRegTitleRespVos() {
        return regTitleRespVos;
    }

    public List<DateBean> getSelDateHaveNoRespVos() {
        return selDateHaveNoRespVos;
    }

    public List<Bean> getSelectionTreeRespVos() {
        return selectionTreeRespVos;
    }

    public void setDeptRespVos(List<TreeRes.Bean> deptRespVos) {
        this.deptRespVos = deptRespVos;
    }

    public void setInterRangfaceIndex(List<String> interRangfaceIndex) {
        this.interRangfaceIndex = interRangfaceIndex;
    }

    public void setLookFutureDay(int lookFutureDay) {
        this.lookFutureDay = lookFutureDay;
    }

    public void setRegTitleRespVos(List<TitleBean> regTitleRespVos) {
        this.regTitleRespVos = regTitleRespVos;
    }

    public void setSelDateHaveNoRespVos(List<DateBean> selDateHaveNoRespVos) {
        this.selDateHaveNoRespVos = selDateHaveNoRespVos;
    }

    public void setSelectionTreeRespVos(List<Bean> selectionTreeRespVos) {
        this.selectionTreeRespVos = selectionTreeRespVos;
    }

    /**
     * Flat record with four strings; unlike Bean it has no child list.
     */
    public static class SkipBean {
        private String deptId;
        private String deptName;
        private String hint;
        private String organCode;

        public String getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getHint() {
            return hint;
        }

        public String getOrganCode() {
            return organCode;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setOrganCode(String organCode) {
            this.organCode = organCode;
        }
    }

    /**
     * All four fields are strings; scheduleDate is not parsed into a date, so its format is
     * whatever the response carried.
     */
    public static class DateBean {

        private String scheduleDate;
        private String whatDay;
        private String statusName;
        private String toolTipBox;

        public String getScheduleDate() {
            return scheduleDate;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getToolTipBox() {
            return toolTipBox;
        }

        public String getWhatDay() {
            return whatDay;
        }

        public void setScheduleDate(String scheduleDate) {
            this.scheduleDate = scheduleDate;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setToolTipBox(String toolTipBox) {
            this.toolTipBox = toolTipBox;
        }

        public void setWhatDay(String whatDay) {
            this.whatDay = whatDay;
        }
    }

    /**
     * Recursive: selectionTreeRespVos holds more Bean nodes, so a selection tree of any depth maps
     * onto it. The child list is null until set, so code walking the tree needs a null check at
     * every level before descending.
     */
    public static class Bean {

        private String selTreeId;
        private String selTreeName;
        /**
         * Same name as the top-level field of DocListOptionRes, which holds the root nodes of this
         * tree.
         */
        private List<Bean> selectionTreeRespVos;
        /**
         * bizIndex and selectionTypeId share their names with filter fields on
         * QueryDocListOptionReq and QueryDocListReq.Query.
         */
        private String bizIndex;
        private String selectionTypeId;

        public String getBizIndex() {
            return bizIndex;
        }

        public String getSelTreeId() {
            return selTreeId;
        }

        public String getSelTreeName() {
            return selTreeName;
        }

        public List<Bean> getSelectionTreeRespVos() {
            return selectionTreeRespVos;
        }

        public String getSelectionTypeId() {
            return selectionTypeId;
        }

        public void setBizIndex(String bizIndex) {
            this.bizIndex = bizIndex;
        }

        public void setSelTreeId(String selTreeId) {
            this.selTreeId = selTreeId;
        }

        public void setSelTreeName(String selTreeName) {
            this.selTreeName = selTreeName;
        }

        public void setSelectionTreeRespVos(List<Bean> selectionTreeRespVos) {
            this.selectionTreeRespVos = selectionTreeRespVos;
        }

        public void setSelectionTypeId(String selectionTypeId) {
            this.selectionTypeId = selectionTypeId;
        }
    }

    /**
     * titleSort is a String, so ordering entries by it as text puts "10" before "9"; parse it
     * first to order numerically.
     */
    public static class TitleBean {

        private String titleId;
        private String titleName;
        private String titleSort;

        public String getTitleId() {
            return titleId;
        }

        public String getTitleName() {
            return titleName;
        }

        public String getTitleSort() {
            return titleSort;
        }

        public void setTitleId(String titleId) {
            this.titleId = titleId;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public void setTitleSort(String titleSort) {
            this.titleSort = titleSort;
        }
    }
}
