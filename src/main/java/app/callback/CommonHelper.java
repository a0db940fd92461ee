package app.callback;

import android.content.Context;
import android.graphics.Matrix;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.ExtensionKt;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.netease.lava.webrtc.Logging;
import com.umeng.commonsdk.debug.UMLogUtils;

import info.cd120.two.user.RegV2Activity;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import org.opencv.core.CvType;

/**
 * Each interface method serves a different caller. kind only affects invoke.
 */
public final class CommonHelper implements A1.o_2.a_2, I1.h_2.b_2, UriToFileTransformEngine, J1.p_2, J1.s_2.f_2, k7.c_2, T1.j_2.a_2.a_3 {
    public final int kind;

    public static boolean test(P.h_2.b_2 element, Function1 oneArgFunction) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "predicate");
        return ((Boolean) oneArgFunction.invoke(element)).booleanValue();
    }

    /**
     * The accumulator is passed first, then the element.
     */
    public static Object fold(P.h_2.b_2 element, Object obj, Function2 twoArgFunction) {
        Intrinsics.checkNotNullParameter(twoArgFunction, "operation");
        return twoArgFunction.invoke(obj, element);
    }

    // Expands the 3x3 matrix into a 4x4 one and transposes it.
    public static float[] toTransformMatrix(E1.J_2 transformable, long duration) {
        Matrix matrix = transformable.a();
        float[] fArr = new float[9];
        matrix.getValues(fArr);
        float[] fArr2 = new float[16];
        fArr2[10] = 1.0f;
        for (int i = 0; i < 3; i++) {
            int i2 = i;
            for (int i3 = 0; i3 < 3; i3++) {
                int i4 = i3;
                // Row and column index 2 map to 3, so the 3x3 values fill rows and columns 0, 1
                // and 3. Index 10 (row 2, column 2) is set to 1 above, which lets the third axis
                // pass through. For example, fArr[2] lands at fArr2[3].
                fArr2[(i2 == 2 ? 3 : i2) * 4 + (i4 == 2 ? 3 : i4)] = fArr[(i * 3) + i3];
            }
        }
        float[] fArr3 = new float[16];
        // The transpose moves the result into column order. For example, the value at fArr2[3]
        // ends up at index 12.
        android.opengl.Matrix.transposeM(fArr3, 0, fArr2, 0);
        return fArr3;
    }

    public static int toIntPx(float f, G0.b_2 density) {
        int i;
        float px = density.N(f);
        // An infinite result is clamped to Integer.MAX_VALUE rather than being rounded.
        if (Float.isInfinite(px)) {
            i = Integer.MAX_VALUE;
        } else {
            i = MathKt.roundToInt(px);
        }
        return i;
    }

    public static long convertSize(long j, G0.b_2 density) {
        int sizeFlag = T.f_2.d;
        // The T.f_2.c sentinel maps directly to the G0.f_2.c sentinel without conversion. Any
        // other value has both parts converted through density.I.
        if (j != T.f_2.c) {
            return A7.a_2.k(density.I(T.f_2.d(j)), density.I(T.f_2.b(j)));
        }
        int dpSizeFlag = G0.f_2.d;
        return G0.f_2.c;
    }

    public static float spToPx(long j, G0.b_2 density) {
        // Any unit tag other than 4294967296L throws.
        if (!G0.l_2.a(G0.k_2.b(j), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        float value = G0.k_2.c(j);
        float scaled = density.L() * value;
        // value × L() × density. For example, 10 with L() = 1.2 and density 2 gives 24.
        return density.getDensity() * scaled;
    }

    public static long convertSizeToPx(long j, G0.b_2 density) {
        int dpSizeFlag = G0.f_2.d;
        // This mirrors convertSize in the other direction: the sentinel maps to the sentinel, and
        // other values have both parts converted through density.N.
        if (j != G0.f_2.c) {
            return z.T_2.h(density.N(G0.f_2.b(j)), density.N(G0.f_2.a(j)));
        }
        int sizeFlag = T.f_2.d;
        return T.f_2.c;
    }

    public static long pxToTextUnit(float f, G0.b_2 density) {
        // This inverts spToPx using the same unit tag. For example, 24 / (1.2 × 2) gives 10.
        return D9.E_2.L(f / (density.L() * density.getDensity()), 4294967296L);
    }

    public static float solveLinear(float f, float f2, float f3, float f4) {
        // Computes (f3 − f·f2) / f4. For example, f = 2, f2 = 3, f3 = 10, f4 = 4 gives (10 − 6) /
        // 4 = 1. An f4 of 0 gives an infinity or NaN result, not an exception.
        return ((f2 * ((-1.0f) * f)) + f3) / f4;
    }

    public static M2.a_2 prepareLayoutAndGet(ConstraintLayout constraintLayout, java.lang.String loadingName, ConstraintLayout layoutLoading, boolean isLoading, RegV2Activity regV2Activity) {
        // loadingName is used as the message if constraintLayout is null. That check happens
        // before visibility is changed.
        Intrinsics.checkNotNullExpressionValue(constraintLayout, loadingName);
        ExtensionKt.setVisible(layoutLoading, isLoading);
        return regV2Activity.getBinding();
    }

    @Override
    public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        // The class is looked up by name at runtime. If it is absent, ClassNotFoundException
        // propagates to the caller.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(T1.m_2.class).getConstructor(new Class[0]);
    }

    @Override
    public List b(java.lang.String mimeType, boolean z, boolean z2) throws J1.s_2.b_2 {
        return J1.s_2.e(mimeType, z, z2);
    }

    @Override
    public void onUriToFileAsyncTransform(Context context, java.lang.String srcPath, java.lang.String mineType, OnKeyValueResultCallbackListener call) {
        // With a null callback nothing is copied to the sandbox at all.
        if (call != null) {
            call.onCallback((String) srcPath, (String) SandboxTransformUtils.copyPathToSandbox((Context) context, (String) srcPath, (String) mineType));
        }
    }

    public static String appendInt(int i, java.lang.String str) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String appendIntPair(int i, java.lang.String str, int i2, java.lang.String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String appendIntString(int i, java.lang.String str, java.lang.String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String appendObject(Object obj, java.lang.String str) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static String concat(java.lang.String str, java.lang.String str2) {
        return str + str2;
    }

    public static String appendUrlLog(java.lang.String url, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(url));
        return sb.toString();
    }

    public static String appendIntAndString(StringBuilder sb, int i, java.lang.String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendChannelInfo(StringBuilder sb, int i, java.lang.String str, int i2, java.lang.String str2) {
        sb.append(i);
        sb.append(str);
        // CvType.channels turns the OpenCV type into its channel count before it is appended.
        sb.append(CvType.channels(i2));
        sb.append(str2);
        return sb.toString();
    }

    public static String appendLong(StringBuilder sb, long j, java.lang.String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static void appendAndLog(StringBuilder sb, int i, java.lang.String str) {
        sb.append(i);
        // str is the log tag. The message is the builder's full content after appending i.
        Logging.i(str, sb.toString());
    }

    @Override
    public void invoke(Object p1) {
        int kind = this.kind;
        G1.b_2 listener = (G1.b_2) p1;
        switch (kind) {
            case 5: {
                // Every kind only calls getClass, which throws NullPointerException for a null
                // listener.
                listener.getClass();
                return;
            }
            case 6: {
                listener.getClass();
                return;
            }
            case 7: {
                listener.getClass();
                return;
            }
            case 8: {
                listener.getClass();
                return;
            }
            case 9: {
                listener.getClass();
                return;
            }
            case 10: {
                listener.getClass();
                return;
            }
            case 11: {
                listener.getClass();
                return;
            }
            case 12: {
                listener.getClass();
                return;
            }
            default: {
                listener.getClass();
                return;
            }
        }
    }

    @Override
    public int c(Object obj) {
        // Names starting with "OMX.google" get 1 and all others get 0.
        return ((J1.n_2) obj).a.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public void release() {
    }

    public CommonHelper(int i) {
        this.kind = i;
    }

    /**
     * The arguments are not kept. Only the fixed kind is recorded, as in the constructors below.
     */
    public CommonHelper(int i, long l, G1.b_2.a_2 info) {
        this.kind = 8;
    }

    public CommonHelper(G1.b_2.a_2 info) {
        this.kind = 9;
    }

    public CommonHelper(G1.b_2.a_2 info, int i2) {
        this.kind = 12;
    }

    public CommonHelper(G1.b_2.a_2 info, N1.n_2 loadEventInfo, N1.q_2 mediaLoadData) {
        this.kind = 11;
    }

    public CommonHelper(G1.b_2.a_2 info, java.lang.Object obj, int i) {
        this.kind = i;
    }
}
