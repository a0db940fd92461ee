/*
 * Holds every argument of one PasswordConfirmForm call, including two flag words, and replays the
 * call with the Composer given to invoke. The second argument of invoke is ignored, and Unit is
 * returned.
 */
package app.callback;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TextFieldComposable implements Function2 {
   public final String title;
   public final String subtitle;
   public final Function1 onTitleChange;
   public final Function0 onConfirm;
   public final String hint;
   public final boolean enabled;
   public final String label;
   public final Function1 onInput;
   /**
    * Bit 0 is ORed in before the call, so 8 reaches the form as 9.
    */
   public final int changedFlags;
   /**
    * Passed through unchanged, unlike changedFlags.
    */
   public final int defaultFlags;

   public TextFieldComposable(String title, String subtitle, Function1 onTitleChange, Function0 onConfirm, String hint, boolean enabled, String label, Function1 onInput, int changedFlags, int defaultFlags) {
      this.title = title;
      this.subtitle = subtitle;
      this.onTitleChange = onTitleChange;
      this.onConfirm = onConfirm;
      this.hint = hint;
      this.enabled = enabled;
      this.label = label;
      this.onInput = onInput;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The argument order here must match PasswordConfirmForm's parameters, because several
      // neighbouring ones share the same type (String, Function1).
      PasswordComponents.PasswordConfirmForm(this.title, this.subtitle, this.onTitleChange, this.onConfirm, this.hint, this.enabled, this.label, this.onInput, (Composer)composer, this.changedFlags | 1, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
