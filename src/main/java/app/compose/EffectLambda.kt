package app.compose

import D9.E_2
import S.q_2
import T.c_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Lambda
import w0.r_2
import z.F_2
import z.r0_2

/**
 * kind = 0: registers an observer on the LiveData for the owner and
 * returns the [ObserverDisposable] that removes it again.
 * Otherwise: handles a tap offset on a text field, then either moves
 * the cursor there or hands the offset to the selection handler.
 */
class EffectLambda(
    private val source: Any,
    private val owner: Any,
    private val holder: Any,
    private val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val source = source as LiveData<Any?>
                val lifecycleOwner = owner as LifecycleOwner
                LiveDataObserver(0, holder)
                    .let {
                        source.observe(lifecycleOwner, it)
                        // The disposable gets the exact observer instance that was registered,
                        // since removal needs that same instance.
                        ObserverDisposable(source, 0, it)
                    }
            }
            else -> {
                val cursorOffset = (p1 as c_2).a
                val editor = source as r0_2
                val clipboard = owner as q_2
                // Without focus request it, otherwise show the input session again if it is still the active one
                if (!editor.b()) {
                    clipboard.a()
                } else {
                    editor.d?.run {
                        if (a.b.get() == this) {
                            b.a()
                        }
                    }
                }
                if (editor.b()) {
                    if (editor.a() != F_2.Selection) {
                        editor.c()?.run {
                            val value = editor.c_4
                            val offset = b(cursorOffset, true)
                            // Both ends of the range get the same tapped offset.
                            editor.o.invoke(r_2.a(value.b as r_2, null, E_2.h(offset, offset), 5))
                            // Cursor state is set only when the text is non-empty.
                            if (editor.a.a.a.length > 0) {
                                editor.h.value = F_2.Cursor
                            }
                        }
                    } else {
                        (holder as A.E_2).e(c_2(cursorOffset))
                    }
                }
                // Unit is returned so both branches give the lambda a value.
                Unit
            }
        }
}
