package app.callback;

import info.cd120.two.base.api.model.user.WxLoginRes;

/**
 * One-argument callback; {@code type} selects how the result is handled.
 */
public final class ResultCallback implements s9.l_2 {

    public final int type;

    public ResultCallback(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only type 0 reads the argument, which must then be a WxLoginRes. Type 1 and all other
        // values ignore it.
        switch (this.type) {
            case 0:
                {
                    WxLoginRes wxLoginRes = (WxLoginRes) obj;
                    // Status 2 opens registration with the WeChat login result
                    if (wxLoginRes.getWxstatus() == 2) {
                        // M3.a_2.b() runs before the route is built.
                        M3.a_2.b();
                        M3.a_2.a("/user/reg").withInt("type", 4).withParcelable("wx", wxLoginRes).navigation();
                    }
                    // Every wxstatus, including the non-registration ones, returns f9.n_2.a.
                    return f9.n_2.a;
                }
            case 1:
                return f9.n_2.a;
            default:
                return f9.n_2.a;
        }
    }
}
