/*
 * Holds the single sysAppointmentId string from a lottery result, with a plain getter and setter.
 */
package info.cd120.two.base.api.model.registration;

public class LotteryRes {

    private String sysAppointmentId;

    public String getSysAppointmentId() {
        return sysAppointmentId;
    }

    public void setSysAppointmentId(String sysAppointmentId) {
        this.sysAppointmentId = sysAppointmentId;
    }
}
