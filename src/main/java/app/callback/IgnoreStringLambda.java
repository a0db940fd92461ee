package app.callback;

import func.types.OneArgFunction;
import lang.Unit;
import lang.internal.Intrinsics;

/**
 * Only checks that the argument is a non-null String, then returns Unit.
 */
public final class IgnoreStringLambda implements OneArgFunction {

   @Override
   public final Object invoke(Object value) {
      String text = (String)value;
      Intrinsics.checkNotNullParameter(text, "it");
      return Unit.INSTANCE;
   }
}
