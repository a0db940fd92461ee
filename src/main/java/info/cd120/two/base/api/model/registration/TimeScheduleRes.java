/*
 * Response listing numbered slots as Item entries under items. Each Item holds a start and end
 * number as ints and also as the combined text startNoAndendNo. It also holds start and end times
 * as Strings, the avaliable count and a sysTimeArrangeId. The classes only store values and
 * compute nothing.
 */
package info.cd120.two.base.api.model.registration;

import java.util.List;

/**
 * 查询分时排班响应
 */

public class TimeScheduleRes {
    /**
     * Null until setItems is called; no empty list is created by default.
     */
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public static class Item {
        /**
         * Primitive int, so an absent value reads 0.
         */
        private int avaliable;
        private int endNo;
        private String endTime;
        private int startNo;
        /**
         * Kept apart from startNo and endNo, and nothing here builds it from them. The text and
         * the two numbers agree only as far as the data that filled them does.
         */
        private String startNoAndendNo;
        private String startTime;
        private String sysTimeArrangeId;

        public int getAvaliable() {
            return avaliable;
        }

        public int getEndNo() {
            return endNo;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getStartNo() {
            return startNo;
        }

        public String getStartNoAndendNo() {
            return startNoAndendNo;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getSysTimeArrangeId() {
            return sysTimeArrangeId;
        }

        public void setAvaliable(int avaliable) {
            this.avaliable = avaliable;
        }

        public void setEndNo(int endNo) {
            this.endNo = endNo;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartNo(int startNo) {
            this.startNo = startNo;
        }

        public void setStartNoAndendNo(String startNoAndendNo) {
            this.startNoAndendNo = startNoAndendNo;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setSysTimeArrangeId(String sysTimeArrangeId) {
            this.sysTimeArrangeId = sysTimeArrangeId;
        }
    }
}
