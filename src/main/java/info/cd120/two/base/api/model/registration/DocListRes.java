/*
 * Holds a page of doctor entries under content. Each DoctorBean carries display strings, a booking
 * flag and a list of tag entries. All three classes are plain mutable beans with no validation or
 * derived values, and every list stays null until set.
 */
package info.cd120.two.base.api.model.registration;

import java.util.List;

public class DocListRes {

    private List<DoctorBean> content;

    public List<DoctorBean> getContent() {
        return content;
    }

    public void setContent(List<DoctorBean> content) {
        this.content = content;
    }

    /**
     * Static nested, so a mapper can build entries without an enclosing DocListRes; its eleven
     * fields each have one getter and one setter.
     */
    public static class DoctorBean {

        private String doctorId;
        /**
         * Accessor names are built on the full field name, giving isIsCanAppointment and
         * setIsCanAppointment; change the field and both accessors together so the bean property
         * names stay matched.
         */
        private boolean isCanAppointment;
        private String doctorName;
        private String statusName;
        private String organCode;
        /**
         * Spelled regTitel in the field and both accessors; renaming one without the others splits
         * the bean property.
         */
        private String regTitelName;
        /**
         * Held as a String; nothing here loads or checks the image reference.
         */
        private String docHeadImage;
        private String organName;
        private String introduction;
        /**
         * introduction and docExperience are free text with no length limit here.
         */
        private String docExperience;
        /**
         * Null until set, so callers iterating the tags must check for null first.
         */
        private List<Tag> bizTagRespVos;

        public List<Tag> getBizTagRespVos() {
            return bizTagRespVos;
        }

        public String getDocExperience() {
            return docExperience;
        }

        public String getDocHeadImage() {
            return docHeadImage;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getOrganCode() {
            return organCode;
        }

        public String getOrganName() {
            return organName;
        }

        public String getRegTitelName() {
            return regTitelName;
        }

        public String getStatusName() {
            return statusName;
        }

        public boolean isIsCanAppointment() {
            return isCanAppointment;
        }

        public void setBizTagRespVos(List<Tag> bizTagRespVos) {
            this.bizTagRespVos = bizTagRespVos;
        }

        public void setDocExperience(String docExperience) {
            this.docExperience = docExperience;
        }

        public void setDocHeadImage(String docHeadImage) {
            this.docHeadImage = docHeadImage;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        /**
         * Sets the flag that isIsCanAppointment returns; before any call it is false.
         */
        public void setIsCanAppointment(boolean isCanAppointment) {
            this.isCanAppointment = isCanAppointment;
        }

        public void setOrganCode(String organCode) {
            this.organCode = organCode;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        public void setRegTitelName(String regTitelName) {
            this.regTitelName = regTitelName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }


        /**
         * Static nested tag record; businessStatus is its only numeric field and reads 0 when
         * unset.
         */
        public static class Tag {

            private String bizTagName;
            private String businessId;
            private int businessStatus;
            private String businessTagCode;
            /**
             * businessTagCode and businessTagValue are separate strings, and no pairing rule
             * between them is enforced here.
             */
            private String businessTagValue;

            public String getBizTagName() {
                return bizTagName;
            }

            public String getBusinessId() {
                return businessId;
            }

            public int getBusinessStatus() {
                return businessStatus;
            }

            public String getBusinessTagCode() {
                return businessTagCode;
            }

            public String getBusinessTagValue() {
                return businessTagValue;
            }

            public void setBizTagName(String bizTagName) {
                this.bizTagName = bizTagName;
            }

            public void setBusinessId(String businessId) {
                this.businessId = businessId;
            }

            public void setBusinessStatus(int businessStatus) {
                this.businessStatus = businessStatus;
            }

            public void setBusinessTagCode(String businessTagCode) {
                this.businessTagCode = businessTagCode;
            }

            public void setBusinessTagValue(String businessTagValue) {
                this.businessTagValue = businessTagValue;
            }
        }
    }
}
