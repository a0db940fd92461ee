/*
 * Holds department options as a hint text, a URL string and a list of selection types, and each
 * selection type nests its own list of HadSeenBean id/name pairs. All three classes are plain
 * mutable beans with no logic. The tree is only two levels deep, unlike the recursive Bean in
 * DocListOptionRes.
 */
package info.cd120.two.base.api.model.registration;

import java.util.List;

public class DeptOptionRes {

    private String hint;
    /**
     * Null until set; the getter returns the field as is and does not substitute an empty list.
     */
    private List<OptionBean> typeRespVos;
    private String mindTriageUrl;

    public String getHint() {
        return hint;
    }

    public String getMindTriageUrl() {
        return mindTriageUrl;
    }

    public List<OptionBean> getTypeRespVos() {
        return typeRespVos;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setMindTriageUrl(String mindTriageUrl) {
        this.mindTriageUrl = mindTriageUrl;
    }

    public void setTypeRespVos(List<OptionBean> typeRespVos) {
        this.typeRespVos = typeRespVos;
    }

    /**
     * Static nested, so instances can be built without an enclosing DeptOptionRes, for example by
     * a JSON mapper.
     */
    public static class OptionBean {

        private String selectionTypeId;
        private List<HadSeenBean> ihaveSeenRespVos;
        private String selectionTypeName;

        public List<HadSeenBean> getIhaveSeenRespVos() {
            return ihaveSeenRespVos;
        }

        public String getSelectionTypeId() {
            return selectionTypeId;
        }

        public String getSelectionTypeName() {
            return selectionTypeName;
        }

        public void setIhaveSeenRespVos(List<HadSeenBean> ihaveSeenRespVos) {
            this.ihaveSeenRespVos = ihaveSeenRespVos;
        }

        public void setSelectionTypeId(String selectionTypeId) {
            this.selectionTypeId = selectionTypeId;
        }

        public void setSelectionTypeName(String selectionTypeName) {
            this.selectionTypeName = selectionTypeName;
        }

        /**
         * Leaf level: holds only an id and a name, with no further nesting.
         */
        public static class HadSeenBean {

            private String ihaveId;
            private String ihaveName;

            public String getIhaveId() {
                return ihaveId;
            }

            public String getIhaveName() {
                return ihaveName;
            }

            public void setIhaveId(String ihaveId) {
                this.ihaveId = ihaveId;
            }

            public void setIhaveName(String ihaveName) {
                this.ihaveName = ihaveName;
            }
        }
    }

}
