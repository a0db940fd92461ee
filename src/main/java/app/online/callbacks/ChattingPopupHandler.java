/*
 * Holds two callbacks for ChattingActivity, picked by classId. With 0 the argument is a Pair of a
 * String and a QueryTakeTypeRes, which opens a ChooseTakeTypePop whose confirmation runs
 * UpdateDrugTakeTypeJob. With any other classId the argument is an Integer code that starts an
 * extra service.
 */
package app.online.callbacks;

import info.cd120.two.base.api.model.medical.order.QueryTakeTypeRes;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.UpdateDrugTakeTypeJob;
import info.cd120.two.ui.online.pop.ChooseTakeTypePop;

import app.util3.ExtensionKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChattingPopupHandler implements Function1 {
    public final int classId;
    public final ChattingActivity activity;

    public ChattingPopupHandler(ChattingActivity chattingActivity, int i) {
        this.classId = i;
        this.activity = chattingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // The cast does not consult classId, so an argument of another type fails here
                // with ClassCastException.
                Pair pair = (Pair) obj;
                int i = ChattingActivity.placeholderZero;
                ChattingActivity chattingActivity = this.activity;
                ExtensionKt.showPopupWithCallback(new ChooseTakeTypePop(chattingActivity.getSelf(), (String) pair.getFirst(), (QueryTakeTypeRes) pair.getSecond(), new UpdateDrugTakeTypeJob(chattingActivity, null)));
                return Unit.INSTANCE;
            default:
                // Unboxing throws NullPointerException for a null argument. Codes other than 0 and
                // 1 return Unit without doing anything.
                int intValue = (Integer) obj;
                // 0 adds inquiry messages, 1 switches to a video consultation
                if (intValue != 0) {
                    if (intValue == 1) {
                        ChattingActivity.startExtraService(this.activity, "video");
                    }
                } else {
                    ChattingActivity.startExtraService(this.activity, "delayNum");
                }
                return Unit.INSTANCE;
        }
    }
}
