/*
 * Function1 bound to one Compose MutableState. Kind 0 writes the incoming string into the state
 * after a non-null check. Any other kind treats the argument as an ImageView and picks one of two
 * drawables from the state's current boolean value.
 */
package app.callback;

import android.widget.ImageView;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IconToggleBinder implements Function1 {

    public final int kind;
    public final MutableState stateField;

    /**
     * @param stateField 绑定的状态
     * @param kind 选择要执行的回调分支
     */
    public IconToggleBinder(final MutableState stateField, final int kind) {
        this.kind = kind;
        this.stateField = stateField;
    }

    @Override
    public Object invoke(Object it) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((String) it, "it");
                stateField.setValue(it);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((ImageView) it, "it");
                ((ImageView) it).setImageResource(
                        ((Boolean) stateField.getValue()) ? 2131231056 : 2131231057);
                return Unit.INSTANCE;
        }
    }
}
