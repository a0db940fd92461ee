/*
 * Holds two unrelated callbacks chosen by $id. Id 0 is a null test that returns a Boolean and is
 * used by SequenceUtilsKt.map. Every other id casts its argument to WxLoginRes, marks it as coming
 * from login, and routes through ARouter to "/user/reg" with type 4 and the response attached.
 */
package app.functions;

import info.cd120.two.base.api.model.user.WxLoginRes;
import info.cd120.two.user.LoginActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.alibaba.android.arouter.launcher.ARouter;

public final class WxLoginHandler implements Function1 {
    public final int $id;

    public WxLoginHandler(int id) {
        this.$id = id;
    }

    @Override // func.types.OneArgFunction
    public final Object invoke(Object obj) {
        boolean z = true;
        switch (this.$id) {
            case 0:
                // true only for a null element
                if (obj != null) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                // A non-WxLoginRes argument throws ClassCastException, and a null argument fails
                // at setFromLogin.
                WxLoginRes wxLoginRes = (WxLoginRes) obj;
                int defaultFlag = LoginActivity.defaultFlag;
                wxLoginRes.setFromLogin(true);
                ARouter.getInstance().build("/user/reg").withInt("type", 4).withParcelable("wx", wxLoginRes).navigation();
                return Unit.INSTANCE;
        }
    }
}
