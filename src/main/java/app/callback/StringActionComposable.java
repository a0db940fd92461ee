/*
 * Re-runs OldPasswordDialog with a stored text, text callback and click callback, always passing
 * 49 as the changed flags. The constructor's flags argument is not kept, and invoke ignores its
 * second argument.
 */
package app.callback;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import app.core.AppUtils;
import kotlin.Unit;

public final class StringActionComposable implements Function2 {
   public final String text;
   public final Function1 onText;
   public final Function0 onClick;

   public StringActionComposable(String text, Function1 onText, Function0 onClick, int flags) {
      this.text = text;
      this.onText = onText;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      AppUtils.OldPasswordDialog(this.text, this.onText, this.onClick, (Composer)composer, 49);
      return Unit.INSTANCE;
   }
}
