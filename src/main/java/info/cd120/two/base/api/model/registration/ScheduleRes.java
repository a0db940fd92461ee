/*
 * Response for a schedule query, held as a nested object graph. The top level holds a tooltip, a
 * wrapper for alternative doctors, a wrapper for the schedule, a list of other organs and the
 * visit places. The schedule rows themselves sit two levels down, in
 * scheduleRespVo.scheduleRespVos. Each ScheduleBean row carries its own organ code, location and
 * sysScheduleId, the same inputs QueryTimeScheduleReq takes. The classes only store and return
 * values: none fills defaults, copies lists or checks for null, so readers must allow for any
 * section being absent.
 */
package info.cd120.two.base.api.model.registration;

import java.util.List;

/**
 * 查询排班响应
 */

public class ScheduleRes {
    /**
     * Top-level tooltip text. Each ScheduleBean has its own toolTipBox, and nothing here merges
     * the two or prefers one over the other.
     */
    private String toolTipBox;
    /**
     * The doctor list is wrapped in OtherDoctorResp instead of being held directly. Reaching a
     * doctor therefore takes getOtherDoctorRespVo().getOtherDoctorListRespVos(), and either step
     * may return null.
     */
    private OtherDoctorResp otherDoctorRespVo;
    /**
     * Rows are reached through getScheduleRespVo().getScheduleRespVos(), and either level may be
     * null if the response left it out.
     */
    private ScheduleRespVoBean scheduleRespVo;
    private List<OtherOrganBean> otherOrgan;
    /**
     * A list of strings here, whereas ScheduleBean and OtherOrganBean hold visitPlaces as a single
     * String. Code moving values between these types has to convert.
     */
    private List<String> visitPlaces;
    /**
     * Primitive boolean, so it reads false when the value is absent.
     */
    private boolean isOpenPersonZXWZ;

    public OtherDoctorResp getOtherDoctorRespVo() {
        return otherDoctorRespVo;
    }

    public List<OtherOrganBean> getOtherOrgan() {
        return otherOrgan;
    }

    public ScheduleRespVoBean getScheduleRespVo() {
        return scheduleRespVo;
    }

    public String getToolTipBox() {
        return toolTipBox;
    }

    public List<String> getVisitPlaces() {
        return visitPlaces;
    }

    /**
     * Getter and setter follow the bean rule that drops the is prefix. A property-based reader
     * therefore sees the name openPersonZXWZ, while the field itself is named isOpenPersonZXWZ, so
     * field-based and property-based mapping use different names.
     */
    public boolean isOpenPersonZXWZ() {
        return isOpenPersonZXWZ;
    }

    public void setOpenPersonZXWZ(boolean openPersonZXWZ) {
        isOpenPersonZXWZ = openPersonZXWZ;
    }

    public void setOtherDoctorRespVo(OtherDoctorResp otherDoctorRespVo) {
        this.otherDoctorRespVo = otherDoctorRespVo;
    }

    public void setOtherOrgan(List<OtherOrganBean> otherOrgan) {
        this.otherOrgan = otherOrgan;
    }

    public void setScheduleRespVo(ScheduleRespVoBean scheduleRespVo) {
        this.scheduleRespVo = scheduleRespVo;
    }

    public void setToolTipBox(String toolTipBox) {
        this.toolTipBox = toolTipBox;
    }

    public void setVisitPlaces(List<String> visitPlaces) {
        this.visitPlaces = visitPlaces;
    }

    public static class OtherDoctorResp {
        /**
         * Reuses the doctor type from DocListRes, so any change to that type also changes how this
         * list is read.
         */
        private List<DocListRes.DoctorBean> otherDoctorListRespVos;

        public List<DocListRes.DoctorBean> getOtherDoctorListRespVos() {
            return otherDoctorListRespVos;
        }

        public void setOtherDoctorListRespVos(List<DocListRes.DoctorBean> otherDoctorListRespVos) {
            this.otherDoctorListRespVos = otherDoctorListRespVos;
        }
    }

    /**
     * Exists only to wrap the row list one level deeper, with no other state.
     */
    public static class ScheduleRespVoBean {
        private List<ScheduleBean> scheduleRespVos;

        public List<ScheduleBean> getScheduleRespVos() {
            return scheduleRespVos;
        }

        public void setScheduleRespVos(List<ScheduleBean> scheduleRespVos) {
            this.scheduleRespVos = scheduleRespVos;
        }

        /**
         * One schedule row. Address, cost, coordinates and dates are all Strings, so any numeric
         * or date use needs parsing by the caller.
         */
        public static class ScheduleBean {
            private String address;
            /**
             * Primitive int, so it reads 0 when absent, which cannot be told apart from a real
             * count of zero.
             */
            private int availableCount;
            private String cost;
            private String deptName;
            private String latitude;
            private String longitude;
            private String organCode;
            private boolean isPrecise;
            private String scheduleDate;
            private String statusName;
            private String sysScheduleId;
            private String timeRange;
            private String toolTipBox;
            /**
             * Kept as a raw String; this class does not parse its contents.
             */
            private String toolTipBoxBizJson;
            /**
             * A single String here, unlike the List<String> of the same name at the top level of
             * ScheduleRes.
             */
            private String visitPlaces;
            private String whatDay;

            public String getAddress() {
                return address;
            }

            public int getAvailableCount() {
                return availableCount;
            }

            public String getCost() {
                return cost;
            }

            public String getDeptName() {
                return deptName;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getOrganCode() {
                return organCode;
            }

            public String getScheduleDate() {
                return scheduleDate;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getSysScheduleId() {
                return sysScheduleId;
            }

            public String getTimeRange() {
                return timeRange;
            }

            public String getToolTipBox() {
                return toolTipBox;
            }

            public String getToolTipBoxBizJson() {
                return toolTipBoxBizJson;
            }

            public String getVisitPlaces() {
                return visitPlaces;
            }

            public String getWhatDay() {
                return whatDay;
            }

            /**
             * As with isOpenPersonZXWZ, the accessors are isPrecise() and setPrecise. A
             * property-based reader sees the name precise, while the field is named isPrecise.
             */
            public boolean isPrecise() {
                return isPrecise;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setAvailableCount(int availableCount) {
                this.availableCount = availableCount;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setOrganCode(String organCode) {
                this.organCode = organCode;
            }

            public void setPrecise(boolean precise) {
                isPrecise = precise;
            }

            public void setScheduleDate(String scheduleDate) {
                this.scheduleDate = scheduleDate;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setSysScheduleId(String sysScheduleId) {
                this.sysScheduleId = sysScheduleId;
            }

            public void setTimeRange(String timeRange) {
                this.timeRange = timeRange;
            }

            public void setToolTipBox(String toolTipBox) {
                this.toolTipBox = toolTipBox;
            }

            public void setToolTipBoxBizJson(String toolTipBoxBizJson) {
                this.toolTipBoxBizJson = toolTipBoxBizJson;
            }

            public void setVisitPlaces(String visitPlaces) {
                this.visitPlaces = visitPlaces;
            }

            public void setWhatDay(String whatDay) {
                this.whatDay = whatDay;
            }
        }
    }

    /**
     * Another organ's location entry. It repeats ScheduleBean's address, coordinate, organCode and
     * visitPlaces fields, but the two types share no base class, so changes to one have to be
     * copied by hand to the other.
     */
    public static class OtherOrganBean {
        private String address;
        private String latitude;
        private String longitude;
        private String organCode;
        private String visitPlaces;

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getOrganCode() {
            return organCode;
        }

        public String getVisitPlaces() {
            return visitPlaces;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setOrganCode(String organCode) {
            this.organCode = organCode;
        }

        public void setVisitPlaces(String visitPlaces) {
            this.visitPlaces = visitPlaces;
        }
    }
}
