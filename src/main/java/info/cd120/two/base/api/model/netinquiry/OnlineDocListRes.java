/*
 * Wraps a list of OnlineDocBean under content; the list is stored and returned as given, and is
 * null until set.
 */
package info.cd120.two.base.api.model.netinquiry;

import java.util.List;

public class OnlineDocListRes {
    private List<OnlineDocBean> content;

    public List<OnlineDocBean> getContent() {
        return content;
    }

    public void setContent(List<OnlineDocBean> content) {
        this.content = content;
    }
}
