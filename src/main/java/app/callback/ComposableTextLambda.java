/*
 * Replays a PasswordField call from a stored title, change callback, text and two flag values.
 * invoke takes the Composer as its first argument, ignores the second and returns Unit.
 */
package app.callback;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableTextLambda implements Function2 {
   public final String title;
   public final Function1 onChange;
   public final String text;
   public final int flags;
   public final int defaultFlags;

   public ComposableTextLambda(String title, Function1 onChange, String text, int flags, int defaultFlags) {
      this.title = title;
      this.onChange = onChange;
      this.text = text;
      this.flags = flags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Only the first flag value gets bit 0 set; defaultFlags passes through unchanged, so flags
      // 4 and defaultFlags 2 reach PasswordField as 5 and 2.
      PasswordComponents.PasswordField(this.title, this.onChange, this.text, (Composer)composer, this.flags | 1, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
