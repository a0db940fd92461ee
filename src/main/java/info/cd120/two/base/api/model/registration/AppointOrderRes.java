/*
 * Holds a list of AppointOrderBean entries under content, with a plain getter and setter and no
 * other logic.
 */
package info.cd120.two.base.api.model.registration;

import java.util.List;

public class AppointOrderRes {

    private List<AppointOrderBean> content;

    public List<AppointOrderBean> getContent() {
        return content;
    }

    public void setContent(List<AppointOrderBean> content) {
        this.content = content;
    }
}
