/*
 * Holds the arguments of one PrimaryButton call so the button can be drawn again with whatever
 * Composer is passed to invoke. The second argument of invoke is ignored, and Unit is returned.
 */
package app.callback;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableActionLambda implements Function2 {
   public final String label;
   public final boolean enabled;
   public final Function0 onClick;
   public final int flags;

   public ComposableActionLambda(String label, boolean enabled, Function0 onClick, int flags) {
      this.label = label;
      this.enabled = enabled;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Bit 0 is ORed into the stored flags before the call, so flags 6 reaches PrimaryButton as
      // 7.
      PasswordComponents.PrimaryButton(this.label, this.enabled, this.onClick, (Composer)composer, this.flags | 1);
      return Unit.INSTANCE;
   }
}
