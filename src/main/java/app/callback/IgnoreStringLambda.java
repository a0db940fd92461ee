/*
 * A Function1 that accepts a String, throws if it is null (naming the parameter "it"), and
 * otherwise only returns Unit.
 */
package app.callback;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreStringLambda implements Function1 {

   @Override
   public final Object invoke(Object value) {
      String text = (String)value;
      Intrinsics.checkNotNullParameter(text, "it");
      return Unit.INSTANCE;
   }
}
