/*
 * Base for the push message models, wrapping the IMMessage whose date orders them in a chat list.
 */
package info.cd120.two.base.api.model.im;

import info.cd120.im.db.entity.IMMessage;

import app.im.callback.ChatMessageItem;

public class PortraitSysMsg implements ChatMessageItem {

    private IMMessage message;

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }

    @Override
    public long timeForOrder() {
        // setMessage must first be called with a message that has a date, or this call throws.
        return message.getDate().getTime();
    }

}
