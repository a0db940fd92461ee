/*
 * Kotlin one-argument callback that handles a WeChat login result: type 0 opens registration when
 * the status is 2, and every other type returns Unit without acting.
 */
package app.callback;

import info.cd120.two.base.api.model.user.WxLoginRes;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * One-argument callback; {@code type} selects how the result is handled.
 */
public final class ResultCallback implements Function1 {

    /**
     * Set at construction. Only 0 has an action, and 1 or any other value does nothing.
     */
    public final int type;

    public ResultCallback(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                {
                    WxLoginRes wxLoginRes = (WxLoginRes) obj;
                    // Status 2 opens registration with the WeChat login result
                    if (wxLoginRes.getWxstatus() == 2) {
                        ARouter.getInstance();
                        // Registration opens with type 4 and the whole login result as a
                        // Parcelable extra.
                        ARouter.getInstance().build("/user/reg").withInt("type", 4).withParcelable("wx", wxLoginRes).navigation();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
