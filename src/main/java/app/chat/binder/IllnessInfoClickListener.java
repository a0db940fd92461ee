/*
 * Forwards a tap on an illness-info card to the owning item's AdmissionCallback, passing the
 * message's admission id.
 */
package app.chat.binder;

import info.cd120.two.base.api.model.im.IllnessInfoMsg;

import app.online.callbacks.AdmissionCallback;

public final class IllnessInfoClickListener implements android.view.View.OnClickListener{

    public final IllnessInfoItem item;
    public final IllnessInfoMsg msg;

    public IllnessInfoClickListener(IllnessInfoItem item, IllnessInfoMsg msg) {
        this.item = item;
        this.msg = msg;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The callback is read from the item at click time, so one set after binding still gets
        // the tap. While it is null the tap is ignored.
        AdmissionCallback listener = item.listener;
        if (listener != null){
            listener.invoke(msg.getAdmissionId());
        }
    }
}
