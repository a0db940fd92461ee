/*
 * Response listing message groups. Each MsgModelBean pairs a model code with one MsgBean and an
 * unread count. unReadNums is stored as received rather than counted from any list, so it can
 * differ from the messages a caller holds.
 */
package info.cd120.two.base.api.model.common;

import java.util.List;

public class MsgReadRes {

    private List<MsgModelBean> msgModels;

    public List<MsgModelBean> getMsgModels() {
        return msgModels;
    }

    public void setMsgModels(List<MsgModelBean> msgModels) {
        this.msgModels = msgModels;
    }

    public static class MsgModelBean {
        private String modelCode;
        private MsgBean msg;
        private int unReadNums;

        public String getModelCode() {
            return modelCode;
        }

        public MsgBean getMsg() {
            return msg;
        }

        public int getUnReadNums() {
            return unReadNums;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public void setMsg(MsgBean msg) {
            this.msg = msg;
        }

        public void setUnReadNums(int unReadNums) {
            this.unReadNums = unReadNums;
        }
    }
}
