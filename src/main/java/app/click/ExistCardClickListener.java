/*
 * Each click launches the popup's AgreementCoroutine in that popup's lifecycle scope, passing the
 * agreed flag fixed at construction, so the coroutine ends with the popup's lifecycle.
 */
package app.click;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutine.CoroutineLauncher;
import info.cd120.two.card.ExistCardPop;

/**
 * 在弹窗的生命周期作用域中启动协程的点击监听器。
 */
public final class ExistCardClickListener implements View.OnClickListener {
    public final ExistCardPop pop;
    public final boolean agreed;

    public ExistCardClickListener(ExistCardPop pop, boolean agreed) {
        this.pop = pop;
        this.agreed = agreed;
    }

    @Override
    public final void onClick(View view) {
        ExistCardPop pop = this.pop;
        boolean agreed = this.agreed;
        int i = ExistCardPop.RESULT_OK_CODE;
        // The coroutine takes its arguments as (agreed, pop), the reverse of this class's
        // constructor order.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(pop), null, new ExistCardPop.AgreementCoroutine(agreed, pop, null), 3);
    }
}
