/*
 * Holds a list of queue entries under content. Each Bean describes one booking with patient,
 * doctor, place, time, money and state strings, a canPay flag and a TipVoBean that may be null,
 * which holds an order number, title, text and extra JSON. All classes are plain mutable beans
 * with no checks or derived values. Only the outer list and the tip object are structured; every
 * other value, the amount included, stays a String as received.
 */
package info.cd120.two.base.api.model.registration;

import info.cd120.two.base.api.model.BaseRequest;

import java.util.List;

public class GetNumberListRes {

    private List<Bean> content;

    public List<Bean> getContent() {
        return content;
    }

    public void setContent(List<Bean> content) {
        this.content = content;
    }

    /**
     * Extends BaseRequest, so each entry inherits that class's members alongside the fields below.
     */
    public static class Bean extends BaseRequest {

        private String areaName;
        private String hisAppointmentId;
        private String organCode;
        private String doctorName;
        private String roomName;
        /**
         * admDate and intervalTime are unparsed strings, so comparing visits by date means parsing
         * them first.
         */
        private String admDate;
        private String intervalTime;
        private String cardId;
        private String organName;
        /**
         * queueNo is a String, so leading zeros are kept and text ordering puts "10" before "9".
         */
        private String queueNo;
        /**
         * stateCode and stateDescription are independent strings, and this class does not keep
         * them consistent.
         */
        private String stateCode;
        private String patientName;
        private String locName;
        /**
         * The amount is text, not a number; for arithmetic convert it, for example with
         * BigDecimal, which keeps "12.50" exact where a double may not.
         */
        private String amount;
        private String stateDescription;
        /**
         * canPay defaults to false when not set, so a missing value reads as not payable.
         */
        private boolean canPay;
        /**
         * May be null, so code reading tipVo.getTitle() must check it first.
         */
        private TipVoBean tipVo;

        public String getAdmDate() {
            return admDate;
        }

        public String getAmount() {
            return amount;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCardId() {
            return cardId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getHisAppointmentId() {
            return hisAppointmentId;
        }

        public String getIntervalTime() {
            return intervalTime;
        }

        public String getLocName() {
            return locName;
        }

        public String getOrganCode() {
            return organCode;
        }

        public String getOrganName() {
            return organName;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getQueueNo() {
            return queueNo;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getStateCode() {
            return stateCode;
        }

        public String getStateDescription() {
            return stateDescription;
        }

        public TipVoBean getTipVo() {
            return tipVo;
        }

        public boolean isCanPay() {
            return canPay;
        }

        public void setAdmDate(String admDate) {
            this.admDate = admDate;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCanPay(boolean canPay) {
            this.canPay = canPay;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setHisAppointmentId(String hisAppointmentId) {
            this.hisAppointmentId = hisAppointmentId;
        }

        public void setIntervalTime(String intervalTime) {
            this.intervalTime = intervalTime;
        }

        public void setLocName(String locName) {
            this.locName = locName;
        }

        public void setOrganCode(String organCode) {
            this.organCode = organCode;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setQueueNo(String queueNo) {
            this.queueNo = queueNo;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setStateCode(String stateCode) {
            this.stateCode = stateCode;
        }

        public void setStateDescription(String stateDescription) {
            this.stateDescription = stateDescription;
        }

        public void setTipVo(TipVoBean tipVo) {
            this.tipVo = tipVo;
        }

        /**
         * Static nested tip record; moreJson is held as an unparsed string, so its structure is up
         * to whoever reads it.
         */
        public static class TipVoBean {

            /**
             * sortNum reads 0 when unset and is a plain int with no range check.
             */
            private int sortNum;
            private String title;
            /**
             * This content is a String, unlike the content list on the enclosing GetNumberListRes.
             */
            private String content;
            private String moreJson;

            public String getContent() {
                return content;
            }

            public String getMoreJson() {
                return moreJson;
            }

            public int getSortNum() {
                return sortNum;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setMoreJson(String moreJson) {
                this.moreJson = moreJson;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
