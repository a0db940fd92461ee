/*
 * Small static helpers. Two of them run a Kotlin function on a Compose Modifier.Element, once as a
 * predicate and once as a fold step. One solves a linear expression, and one sets the loading
 * layout's visibility and returns the registration screen's binding. The rest build strings by
 * putting a prefix before an int, a long, an object or a URL. The constructor is the only code
 * that touches the kind field, and no static method reads it.
 */
package app.callback;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.ExtensionKt;
import com.umeng.commonsdk.debug.UMLogUtils;

import info.cd120.two.user.RegV2Activity;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

/**
 * Static helpers shared by several callers.
 */
public final class CommonHelper {
    /**
     * Only the constructor sets this field, and nothing in this class reads it.
     */
    public final int kind;

    /**
     * The function's result is cast to Boolean and unboxed, so a null result or a non-Boolean
     * result throws.
     */
    public static boolean test(Modifier.Element element, Function1 oneArgFunction) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "predicate");
        return ((Boolean) oneArgFunction.invoke(element)).booleanValue();
    }

    /**
     * The accumulator is passed first and the element second, which is the argument order the
     * operation sees.
     */
    public static Object fold(Modifier.Element element, Object obj, Function2 twoArgFunction) {
        Intrinsics.checkNotNullParameter(twoArgFunction, "operation");
        return twoArgFunction.invoke(obj, element);
    }

    /**
     * Computes (f3 - f*f2) / f4, which is x in f4*x + f*f2 = f3. For example, f=2, f2=3, f3=10,
     * f4=2 gives (10-6)/2 = 2. With f4 = 0 the float rules give an infinity or NaN.
     */
    public static float solveLinear(float f, float f2, float f3, float f4) {
        return ((f2 * ((-1.0f) * f)) + f3) / f4;
    }

    public static ViewBinding prepareLayoutAndGet(ConstraintLayout constraintLayout, java.lang.String loadingName, ConstraintLayout layoutLoading, boolean isLoading, RegV2Activity regV2Activity) {
        // Throws if constraintLayout is null, using loadingName as the message, before any
        // visibility change.
        Intrinsics.checkNotNullExpressionValue(constraintLayout, loadingName);
        ExtensionKt.setVisible(layoutLoading, isLoading);
        return regV2Activity.getBinding();
    }

    /**
     * The string comes first even though it is the second parameter, so appendInt(5, "page=")
     * returns "page=5".
     */
    public static String appendInt(int i, java.lang.String str) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * Joins the values as str, i, str2, i2, so appendIntPair(2, "a", 3, "b") returns "a2b3".
     */
    public static String appendIntPair(int i, java.lang.String str, int i2, java.lang.String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String appendIntString(int i, java.lang.String str, java.lang.String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    /**
     * StringBuilder.append writes a null object as the text "null".
     */
    public static String appendObject(Object obj, java.lang.String str) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static String concat(java.lang.String str, java.lang.String str2) {
        return str + str2;
    }

    /**
     * The caller's builder is changed in place, and the return value is its full contents after
     * the URL text is appended.
     */
    public static String appendUrlLog(java.lang.String url, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(url));
        return sb.toString();
    }

    /**
     * Appends to the caller's builder rather than a copy, so text builds up across calls.
     */
    public static String appendIntAndString(StringBuilder sb, int i, java.lang.String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendLong(StringBuilder sb, long j, java.lang.String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public CommonHelper(int i) {
        this.kind = i;
    }
}
