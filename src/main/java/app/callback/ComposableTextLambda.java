package app.callback;

import func.types.TwoArgFunction;
import func.types.OneArgFunction;
import ui.runtime.Composer;
import lang.Unit;

/**
 * Compose wrapper that calls PasswordField again with the captured title, change handler and text.
 */
public final class ComposableTextLambda implements TwoArgFunction {
   public final String title;
   public final OneArgFunction onChange;
   public final String text;
   public final int flags;
   public final int defaultFlags;

   public ComposableTextLambda(String title, OneArgFunction onChange, String text, int flags, int defaultFlags) {
      this.title = title;
      this.onChange = onChange;
      this.text = text;
      this.flags = flags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Bit 0 is forced on in flags, while defaultFlags is passed unchanged. For example, flags 2
      // becomes 3.
      PasswordComponents.PasswordField(this.title, this.onChange, this.text, (Composer)composer, this.flags | 1, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
