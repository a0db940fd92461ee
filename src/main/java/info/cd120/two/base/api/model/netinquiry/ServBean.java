/*
 * Plain data holder for one service offer: its service and service-way codes with their
 * descriptions, a price, limit and time counts, a status number and a nested ServiceCanBuyRes. It
 * has only getters and setters and enforces no rule between its fields.
 */
package info.cd120.two.base.api.model.netinquiry;

public class ServBean {

    /**
     * canBuy :
     * price : 0
     * servCode : zxzx
     * servCodeDesc : 咨询
     * servLimit : 3
     * servTime : 1
     * servWayCode : ptzx
     * servWayDesc : 图文点评
     * serviceStatus : 0
     */

    private ServiceCanBuyRes canBuy;

    /**
     * Stored as a float, so decimal amounts are binary approximations; 0.1, for example, is not
     * held exactly.
     */
    private float price;

    private String servCode;

    private String servCodeDesc;

    /**
     * Primitive int fields such as servLimit, servTime and serviceStatus read 0 when they were
     * never set, which cannot be told apart from an explicit 0.
     */
    private int servLimit;

    private int servTime;

    /**
     * The service-way code and its description are separate fields and are not checked against
     * each other.
     */
    private String servWayCode;

    private String servWayDesc;

    private int serviceStatus;

    public ServiceCanBuyRes getCanBuy() {
        return canBuy;
    }

    public float getPrice() {
        return price;
    }

    public String getServCode() {
        return servCode;
    }

    public String getServCodeDesc() {
        return servCodeDesc;
    }

    public int getServLimit() {
        return servLimit;
    }

    public int getServTime() {
        return servTime;
    }

    public String getServWayCode() {
        return servWayCode;
    }

    public String getServWayDesc() {
        return servWayDesc;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setCanBuy(ServiceCanBuyRes canBuy) {
        this.canBuy = canBuy;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setServCode(String servCode) {
        this.servCode = servCode;
    }

    public void setServCodeDesc(String servCodeDesc) {
        this.servCodeDesc = servCodeDesc;
    }

    public void setServLimit(int servLimit) {
        this.servLimit = servLimit;
    }

    public void setServTime(int servTime) {
        this.servTime = servTime;
    }

    public void setServWayCode(String servWayCode) {
        this.servWayCode = servWayCode;
    }

    public void setServWayDesc(String servWayDesc) {
        this.servWayDesc = servWayDesc;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }
}
