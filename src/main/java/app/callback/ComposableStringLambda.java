/*
 * Captures a hint text and a flags value and re-runs PasswordHint with the Composer given to
 * invoke, ignoring the second argument and returning Unit.
 */
package app.callback;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableStringLambda implements Function2 {
   public final String text;
   public final int flags;

   public ComposableStringLambda(String text, int flags) {
      this.text = text;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The low bit is forced on, so stored flags 0 arrive as 1.
      PasswordComponents.PasswordHint(this.text, (Composer)composer, this.flags | 1);
      return Unit.INSTANCE;
   }
}
