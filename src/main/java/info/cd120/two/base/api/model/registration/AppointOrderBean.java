/*
 * Holds one appointment order as a flat record that mixes text with numbers, read and written only
 * through plain getters and setters. The numeric fields age, regFee and createTimestamp are
 * primitives, so when never set they read as 0, 0.0f and 0L rather than null, and a caller cannot
 * tell an unset value from a real zero. Text fields default to null. No method checks or relates
 * fields, so for instance admTimeRange and admTimeRangeDescription can disagree if they are set
 * inconsistently.
 */
package info.cd120.two.base.api.model.registration;

public class AppointOrderBean {
    private String appointmentStateCode;
    private String deptId;
    private String deptCode;
    private String organName;
    private String admTimeRange;
    private String doctorId;
    private String ageName;
    private String appointmentStateDescription;
    private String deptName;
    private String mainId;
    private String admTimeRangeDescription;
    /**
     * Primitive int, so zero or negative ages are accepted as given; ageName is a separate text
     * field and is not derived from this number.
     */
    private int age;
    private String doctorName;
    private String organCode;
    private String admDate;
    private String gender;
    /**
     * As a float, a fee like 0.1 is stored as the nearest binary value, so sums of several fees
     * can show small rounding errors; format or convert before display or comparison.
     */
    private float regFee;
    /**
     * Long, so a count such as 1700000000000 fits, which would overflow an int; 0 means the setter
     * was never called or was given 0.
     */
    private long createTimestamp;
    private String name;

    public String getAppointmentStateCode() {
        return appointmentStateCode;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getOrganName() {
        return organName;
    }

    public String getAdmTimeRange() {
        return admTimeRange;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getAgeName() {
        return ageName;
    }

    public String getAppointmentStateDescription() {
        return appointmentStateDescription;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getMainId() {
        return mainId;
    }

    public String getAdmTimeRangeDescription() {
        return admTimeRangeDescription;
    }

    public int getAge() {
        return age;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getOrganCode() {
        return organCode;
    }

    public String getAdmDate() {
        return admDate;
    }

    public String getGender() {
        return gender;
    }

    public float getRegFee() {
        return regFee;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public String getName() {
        return name;
    }

    public void setAppointmentStateCode(String appointmentStateCode) {
        this.appointmentStateCode = appointmentStateCode;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setAdmTimeRange(String admTimeRange) {
        this.admTimeRange = admTimeRange;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setAgeName(String ageName) {
        this.ageName = ageName;
    }

    public void setAppointmentStateDescription(String appointmentStateDescription) {
        this.appointmentStateDescription = appointmentStateDescription;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setAdmTimeRangeDescription(String admTimeRangeDescription) {
        this.admTimeRangeDescription = admTimeRangeDescription;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public void setAdmDate(String admDate) {
        this.admDate = admDate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setRegFee(float regFee) {
        this.regFee = regFee;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setName(String name) {
        this.name = name;
    }
}
