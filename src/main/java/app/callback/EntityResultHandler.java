/*
 * Holds two Kotlin Function1 callbacks in one class, chosen by kind, and both return Unit. Kind 0
 * receives a UserEntity and passes it to UserHelper.onLoginSuccess. Any other kind receives an
 * ExpressNoticePop and dismisses it.
 */
package app.callback;

import com.lxj.xpopup.core.BasePopupView;

import info.cd120.two.base.api.model.common.UserEntity;
import info.cd120.two.ui.payment.ExpressNoticePop;
import info.cd120.two.ui.payment.ModifyFetchWayActivity;
import info.cd120.two.user.RegV2Activity;
import app.expired.UserHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EntityResultHandler implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                UserEntity data = (UserEntity) it;
                // reads of CLASS_INIT only make sure the class is initialized
                int regInit = RegV2Activity.CLASS_INIT;
                UserHelper userHelper = UserHelper.INSTANCE;
                // A null entity throws a NullPointerException here, so onLoginSuccess never
                // receives null.
                Intrinsics.checkNotNull(data);
                UserHelper.onLoginSuccess(data);
                return Unit.INSTANCE;
            default:
                ExpressNoticePop pop = (ExpressNoticePop) it;
                int fetchWayInit = ModifyFetchWayActivity.CLASS_INIT;
                // Throws if the popup is null, naming the parameter pop, before the dismiss is
                // attempted.
                Intrinsics.checkNotNullParameter(pop, "pop");
                ((BasePopupView) pop).dismiss();
                return Unit.INSTANCE;
        }
    }

    public EntityResultHandler(int kind) {
        this.kind = kind;
    }
}
