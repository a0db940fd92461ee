package app.callback;

import func.types.TwoArgFunction;
import func.types.OneArgFunction;
import func.types.Function0;
import ui.runtime.Composer;
import app.core.AppUtils;
import lang.Unit;

/**
 * Compose wrapper that shows the old-password dialog each time it is invoked, using the captured
 * text and callbacks.
 */
public final class StringActionComposable implements TwoArgFunction {
   public final String text;
   public final OneArgFunction onText;
   public final Function0 onClick;

   public StringActionComposable(String text, OneArgFunction onText, Function0 onClick, int flags) {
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
