/*
 * Response wrapper holding one list of SessionBean entries as its content; the list is null until
 * setContent is called.
 */
package info.cd120.two.base.api.model.netinquiry;

import java.util.List;

public class SessionListRes {

    private List<SessionBean> content;

    public List<SessionBean> getContent() {
        return content;
    }

    public void setContent(List<SessionBean> content) {
        this.content = content;
    }
}
