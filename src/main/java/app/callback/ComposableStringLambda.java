package app.callback;

import func.types.TwoArgFunction;
import ui.runtime.Composer;
import lang.Unit;

/**
 * Compose wrapper that calls PasswordHint again with the captured text.
 */
public final class ComposableStringLambda implements TwoArgFunction {
   public final String text;
   public final int flags;

   public ComposableStringLambda(String text, int flags) {
      this.text = text;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Bit 0 is set on flags before the call, so 4 becomes 5.
      PasswordComponents.PasswordHint(this.text, (Composer)composer, this.flags | 1);
      return Unit.INSTANCE;
   }
}
