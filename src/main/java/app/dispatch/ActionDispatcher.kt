package app.dispatch

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import app.base.BaseActivity
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import info.cd120.two.base.api.model.common.CommentStencilModel

class ActionDispatcher(
    val type: Int,
) : A1.o_2.a_2,
    A1.o_2.b_2,
    k7.b_2,
    UriToFileTransformEngine,
    z4.b_2,
    w0.z_2,
    x1.g_2.a_2 {

    /**
     * The value argument is dropped; only type is kept.
     */
    constructor(type: Int, value: Any?) : this(type)

    /**
     * These constructors ignore every argument and only fix the type code: 9, 7, 8, 13, 11, 10 or
     * 14.
     */
    constructor(type: Int, time: Long, source: G1.b_2.a_2?) : this(9)

    constructor(source: G1.b_2.a_2?, value: Int) : this(7)

    constructor(source: G1.b_2.a_2?, time: Long) : this(8)

    constructor(source: G1.b_2.a_2?, error: Exception?) : this(13)

    constructor(source: G1.b_2.a_2?, name: String?, start: Long, end: Long) : this(11)

    constructor(source: G1.b_2.a_2?, item: x1.q_2?, detail: F1.k_2?) : this(10)

    constructor(source: G1.b_2.a_2?, value: Boolean) : this(14)

    override fun a(text: q0.a_2): w0.y_2 {
        return w0.y_2(text)
    }

    override fun b(bundle: Bundle): x1.g_2 {
        // Type 28 rebuilds an x1.b_2.a_2 from the bundle; every other type builds an x1.w_2.c_2.
        return when (type) {
            28 -> {
                val id: Long = bundle.getLong(x1.b_2.a_2.i)
                val source: Int = bundle.getInt(x1.b_2.a_2.j)
                val filter: Int = bundle.getInt(x1.b_2.a_2.p)
                val exclude: List<Uri>? = bundle.getParcelableArrayList(x1.b_2.a_2.k)
                val chainProcessors: IntArray? = bundle.getIntArray(x1.b_2.a_2.l)
                val listener: LongArray? = bundle.getLongArray(x1.b_2.a_2.m)
                val for_ = bundle.getLong(x1.b_2.a_2.n)
                val mime = bundle.getBoolean(x1.b_2.a_2.o)
                // Missing arrays become empty arrays, so the constructor never receives null for
                // them.
                val t = chainProcessors ?: IntArray(0)
                val result = exclude?.toTypedArray() ?: emptyArray<Uri>()
                x1.b_2.a_2(id, source, filter, t, result, listener ?: LongArray(0), for_, mime)
            }

            else -> {
                val builder = x1.w_2.b_2.a_2()
                val defaults = x1.w_2.b_2.f

                // A missing key falls back to the matching field of defaults; the value is then
                // checked to be non-negative.
                val min = bundle.getLong(x1.w_2.b_2.g, defaults.a)
                A1.a_2.c(min >= 0L)
                builder.a = min

                val max = bundle.getLong(x1.w_2.b_2.h, defaults.b)
                // Long.MIN_VALUE passes the check alongside non-negative values.
                A1.a_2.c(max == Long.MIN_VALUE || max >= 0L)
                builder.b = max

                builder.c = bundle.getBoolean(x1.w_2.b_2.i, defaults.c)
                builder.d = bundle.getBoolean(x1.w_2.b_2.j, defaults.d)
                builder.e = bundle.getBoolean(x1.w_2.b_2.k, defaults.e)

                x1.w_2.c_2(builder)
            }
        }
    }

    companion object {
        @JvmStatic
        fun calculateVelocity(
            p: r.P_2,
            initialValue: r.k_2,
            targetValue: r.k_2,
            initialVelocity: r.k_2,
        ): r.k_2 {
            // The time from p.h is passed on to p.k together with the same three vectors.
            val timeToLand = p.h(initialValue, targetValue, initialVelocity)
            return p.k(timeToLand, initialValue, targetValue, initialVelocity)
        }

        @JvmStatic
        fun combineFlags(first: Int, second: Int, third: Int): Int {
            // Bit 0x80 is always set; for example combineFlags(1, 2, 4) gives 0x87, which is 135.
            return first or second or third or 0x80
        }

        // Throws when the owner is missing, then builds an intent for the target class.
        @JvmStatic
        fun createIntent(owner: BaseActivity?, name: String?, context: BaseActivity?, target: Class<*>?): Intent {
            if (owner == null) {
                throw NullPointerException(name)
            }
            return Intent(context, target)
        }

        @JvmStatic
        fun concatThree(first: String?, second: String?, third: String?): String {
            // A null argument appears as the text "null" in the result.
            return first + second + third
        }

        @JvmStatic
        fun concatFour(first: String?, second: String?, third: String?, fourth: String?): String {
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        fun builderOf(first: String?, second: String?): StringBuilder {
            // A null argument is appended as "null".
            return StringBuilder().append(first).append(second)
        }

        @JvmStatic
        fun putPair(firstValue: Int, map: HashMap<String?, Any?>, firstKey: String?, secondValue: Int, secondKey: String?) {
            // If both keys are equal, secondValue overwrites firstValue.
            map[firstKey] = firstValue
            map[secondKey] = secondValue
        }

        @JvmStatic
        fun logError(error: Exception?, prefix: String?, tag: String?) {
            Log.e(tag, StringBuilder(prefix).append(error).toString())
        }

        @JvmStatic
        fun logThrowable(prefix: String?, tag: String?, error: Throwable?) {
            Log.e(tag, StringBuilder(prefix).append(error).toString())
        }
    }

    override fun e(adapter: v4.f_2, view: View, position: Int) {
        (adapter.a[position] as CommentStencilModel).apply {
            // The item at position must be a CommentStencilModel, or the cast throws; only that
            // row is redrawn.
            selected = !selected
        }
        adapter.notifyItemChanged(position)
    }

    override fun f(listener: Any?, flags: x1.p_2) {
        (listener as x1.H_2.c_2).L(x1.H_2.b_2(flags))
    }

    /**
     * Type 3 reports a release timeout with code 1003, type 5 calls J, and every other type only
     * casts o, throwing if it is not a G1.b_2.
     */
    override fun invoke(o: Any?) {
        when (type) {
            3 -> {
                val listener = o as x1.H_2.c_2
                val p = F1.P_2(
                    "Player release timed out."
                )
                listener.b(F1.p_2(2, p, 1003))
            }

            5 -> {
                (o as x1.H_2.c_2).J()
            }

            else -> {
                o as G1.b_2
            }
        }
    }

    override fun onUriToFileAsyncTransform(
        context: Context?,
        srcPath: String?,
        mineType: String?,
        call: OnKeyValueResultCallbackListener?,
    ) {
        // When call is null the sandbox copy is never made, because the arguments after ?. are not
        // evaluated.
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
}
