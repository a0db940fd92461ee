// Reaches into kotlinx.coroutines and Compose UI internals directly.
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_PARAMETER_TYPE",
)

package app.core

import app.base.BaseActivity
import app.callback.CommonHelper
import app.callback.IconToggleBinder
import app.callback.PasswordConfirmForm
import app.callback.PasswordSubmitAction
import app.callback.SwitchAction
import androidx.compose.foundation.clickable
import app.R
import android.content.Context
import android.graphics.Matrix
import android.util.Base64
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.compose.ui.window.PopupLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.internal.ObjectConstructor
import java.io.UnsupportedEncodingException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import javax.crypto.Cipher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobImpl
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.updateUndispatchedCompletion
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ThreadUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

/**
 * Gson calls construct on an ObjectConstructor to get an empty instance, which it then fills. Here
 * type picks what construct returns and how hashCode behaves; the rest of the instance methods
 * ignore it.
 */
open class AppUtils(@JvmField val type: Int) :
    ObjectConstructor<Any> {

    companion object {
        /**
         * Holds a shared context. It stays null until something assigns it, so any reader has to
         * handle null.
         */
        @JvmField
        var appContext: Context? = null

        @JvmStatic
        fun isCoroutineActive(scope: CoroutineScope): Boolean {
            // A scope whose context has no Job counts as active, so this returns false only when a
            // Job is present and is no longer active.
            return scope.coroutineContext[Job]?.isActive ?: true
        }

        @JvmStatic
        fun isFromSource(keyEvent: MotionEvent, i: Int): Boolean {
            // True only when every bit set in i is also set in the event's source, e.g. i = 0x1002
            // with source 0x1002 gives true, but with source 0x0002 gives false.
            return (i and keyEvent.source) == i
        }

        @JvmStatic
        fun hasUniformCornerRadii(roundRect: RoundRect): Boolean {
            val bottomLeft = roundRect.bottomLeftCornerRadius
            val bottomRight = roundRect.bottomRightCornerRadius
            val topRight = roundRect.topRightCornerRadius
            val topLeft = roundRect.topLeftCornerRadius
            // All eight radii must equal topLeft.x. That means every corner is circular rather
            // than elliptical and every corner has the same radius.
            return topLeft.x == topLeft.y && topLeft.x == topRight.x && topLeft.x == topRight.y &&
                topLeft.x == bottomRight.x && topLeft.x == bottomRight.y && topLeft.x == bottomLeft.x &&
                topLeft.x == bottomLeft.y
        }

        @JvmStatic
        fun md5Hex(text: String): String {
            // The result is lowercase hex, two digits per digest byte, so it is always 32
            // characters long.
            var digest: ByteArray
            try {
                digest = MessageDigest.getInstance("MD5")
                    .digest(text.toByteArray(charset("UTF-8")))
            } catch (e: NoSuchAlgorithmException) {
                // Both checked exceptions are turned into RuntimeException, so callers have
                // nothing to catch for these cases.
                throw RuntimeException("Huh, MD5 should be supported?", e)
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("Huh, UTF-8 should be supported?", e)
            }
            val hexString = StringBuilder(digest.size * 2)
            for (b in digest) {
                // Masking with 0xFF turns a negative byte into 0..255, e.g. -1 becomes 255 and
                // gives "ff" instead of a sign-extended value.
                val i = b.toInt() and 0xFF
                // toHexString writes no leading zero, so a byte such as 0x0A would come out as "a"
                // without this padding and shift every later digit.
                if (i < 0x10) {
                    hexString.append("0")
                }
                hexString.append(Integer.toHexString(i))
            }
            return hexString.toString()
        }

        @JvmStatic
        fun hasRequestBody(method: String): Boolean {
            // The comparison is exact and case-sensitive, so "get" or "head" in lower case return
            // true.
            return method != "GET" && method != "HEAD"
        }

        @JvmStatic
        fun resumeWithResult(
            cancellableContinuation: CancellableContinuationImpl<Any?>,
            continuation: Continuation<Any?>,
            undispatched: Boolean,
        ) {
            // The state is read once. It then decides between failure and success, so the
            // continuation gets either an exception or the stored value, never both.
            val state = cancellableContinuation.takeState()
            val exception: Throwable? = cancellableContinuation.getExceptionalResult(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(cancellableContinuation.getSuccessfulResult<Any?>(state))
            }
            // When not undispatched, the continuation resumes normally and its own dispatcher
            // takes care of thread context.
            if (!undispatched) {
                continuation.resumeWith(result)
                return
            }
            // On this path the continuation has to be a DispatchedContinuation. Otherwise the cast
            // throws ClassCastException before anything resumes.
            val dispatched = continuation as DispatchedContinuation<Any?>
            val delegate: Continuation<Any?> = dispatched.continuation
            val countOrElement = dispatched.countOrElement
            val context = delegate.context
            // The delegate's thread context elements are installed before resuming so that the
            // code which runs sees them. oldValue keeps what has to be put back afterwards.
            val oldValue = updateThreadContext(context, countOrElement)
            val undispatchedCompletion: UndispatchedCoroutine<*>? = if (oldValue !== NO_THREAD_ELEMENTS) {
                delegate.updateUndispatchedCompletion(context, oldValue)
            } else null
            try {
                dispatched.continuation.resumeWith(result)
            } finally {
                // The finally block restores the previous thread context even if resumeWith
                // throws. When an undispatched completion exists, it decides through
                // clearThreadContext whether the restore happens here.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        }

        @JvmStatic
        fun expandMatrix(values: FloatArray, matrix: Matrix) {
            // Matrix.getValues fills the first nine slots in row-major order. All nine are copied
            // into locals first, because the 4x4 layout below writes over those same slots. values
            // must have at least 16 entries.
            matrix.getValues(values)
            val scaleX = values[0]
            val skewX = values[1]
            val translateX = values[2]
            val skewY = values[3]
            val scaleY = values[4]
            val translateY = values[5]
            val persp0 = values[6]
            val persp1 = values[7]
            val persp2 = values[8]
            // The 3x3 affine matrix becomes a column-major 4x4. Each column of the source becomes
            // a column here, with an identity z row and column put in between. For example,
            // translateX ends up at index 12 and the perspective terms at 3, 7 and 15.
            values[0] = scaleX
            values[1] = skewY
            values[2] = 0f
            values[3] = persp0
            values[4] = skewX
            values[5] = scaleY
            values[6] = 0f
            values[7] = persp1
            values[8] = 0f
            values[9] = 0f
            values[10] = 1.0f
            values[11] = 0f
            values[12] = translateX
            values[13] = translateY
            values[14] = 0f
            values[15] = persp2
        }

        @JvmStatic
        fun showToast(text: CharSequence, isLong: Boolean) {
            // The toast lives in app.util3 (ExtensionKt), shared with its other callers.
            app.util3.showToast(text, isLong)
        }

        @JvmStatic
        fun createScope(coroutineContext: CoroutineContext): ContextScope {
            // When the context has no Job, a new parentless JobImpl is added. That gives the scope
            // something cancelScope can cancel. An existing Job is kept as it is.
            return ContextScope(if (coroutineContext[Job] == null) coroutineContext.plus(
                JobImpl(
                    null
                )
            ) else coroutineContext)
        }

        // Packs two ints into one long, the first one in the high 32 bits.
        @JvmStatic
        fun packIntPair(i: Int, i2: Int): Long {
            // The mask on i2 stops its sign from spreading into the high half. For example, i = 1
            // and i2 = -1 give 0x00000001FFFFFFFF, not -1.
            return ((i.toLong() shl 32) or (i2.toLong() and 0xFFFFFFFFL))
        }

        @JvmStatic
        @Composable
        fun NewPasswordDialog(
            onResult: (String) -> Unit,
        ) {
            // Both fields keep their text across recompositions. Reading .value here makes this
            // composable recompose whenever either field changes.
            val password = remember { mutableStateOf("") }
            val confirmPassword = remember { mutableStateOf("") }
            val str = password.value
            val str2 = confirmPassword.value
            // Each callback is remembered with the states it uses as keys, so it is only rebuilt
            // when those state objects or onResult change.
            val onPasswordChange = remember(password) {
                IconToggleBinder(password, 0)
            }
            val onConfirm = remember(password, confirmPassword, onResult) {
                PasswordSubmitAction(
                    onResult,
                    password,
                    confirmPassword
                )
            }
            val onConfirmPasswordChange = remember(confirmPassword) {
                IconToggleBinder(confirmPassword, 0)
            }
            // Positional call: title, first field text, its change handler, the confirm action,
            // button label, a flag, then the second field with its handler.
            PasswordConfirmForm(
                "请设置您的新密码",
                str,
                onPasswordChange,
                onConfirm,
                "确认",
                true,
                str2,
                onConfirmPasswordChange
            )
        }

        @JvmStatic
        @Composable
        fun OldPasswordDialog(
            value: String,
            onValueChange: (String) -> Unit,
            onSubmit: () -> Unit,
        ) {
            // Re-created whenever the typed value or onSubmit changes, so the action always holds
            // the current text.
            val onConfirm = remember(value, onSubmit) {
                SwitchAction(
                    value,
                    1,
                    onSubmit
                )
            }
            // Only four arguments are given, so the form's remaining parameters keep their
            // defaults for this single-field case.
            PasswordConfirmForm(
                "请输入您的旧密码",
                value,
                onValueChange,
                onConfirm,
            )
        }

        @JvmStatic
        @Composable
        fun AppContainer(modifier: Modifier, content: @Composable () -> Unit) {
            // Every child is measured with the same constraints and placed at (0,0), so children
            // stack on top of each other. The container takes the largest child width and height,
            // or the minimum constraints when there are no children.
            Layout(
                content = content,
                modifier = modifier,
                measurePolicy = { m, c -> val p = m.map { it.measure(c) }; layout(p.maxOfOrNull { it.width } ?: c.minWidth, p.maxOfOrNull { it.height } ?: c.minHeight) { p.forEach { it.place(0, 0) } } }
            )
        }

        @JvmStatic
        fun layoutViewHolder(
            viewWrapper: ViewFactoryHolder<*>,
            layoutNode: LayoutNode,
        ) {
            // The node's position in the root is rounded to whole pixels. The view keeps its
            // measured size, so it has to be measured before this call.
            val position = layoutNode.coordinates.positionInRoot()
            val x = position.x.roundToInt()
            val y = position.y.roundToInt()
            viewWrapper.layout(
                x,
                y,
                viewWrapper.measuredWidth + x,
                viewWrapper.measuredHeight + y
            )
        }

        @JvmStatic
        fun addSuppressedException(first: Throwable, exception: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when given itself, so the
            // self case is skipped.
            if (first !== exception) {
                first.addSuppressed(exception)
            }
        }

        @JvmStatic
        fun appendClassAndHash(instance: Any, sb: StringBuilder) {
            var simpleName = instance.javaClass.simpleName
            // Anonymous classes have an empty simple name. The text after the last dot of the full
            // name is used instead, e.g. "a.b.Foo$1" gives "Foo$1".
            if (simpleName.isEmpty()) {
                val name = instance.javaClass.name
                val lastDot: Int = name.lastIndexOf('.')
                if (lastDot > 0) {
                    simpleName = name.substring(lastDot + 1)
                } else {
                    simpleName = name
                }
            }
            sb.append(simpleName)
            sb.append('{')
            // The identity hash is written in hex after an opening brace. No closing brace is
            // appended here.
            sb.append(Integer.toHexString(System.identityHashCode(instance)))
        }

        @JvmStatic
        fun cancelScope(scope: CoroutineScope) {
            // Scopes without a Job throw rather than being ignored. Scopes made by createScope
            // always have one.
            val job = scope.coroutineContext[Job]
                ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope)
            job.cancel(null)
        }

        // Fast ceiling for values above -16384.
        @JvmStatic
        fun roundToInt(f: Float): Int {
            // For example, -1.5 gives 16383.4999… which truncates to 16383, and subtracting 16384
            // gives -1. The offset keeps the sum positive, so truncation acts as ceiling.
            return (f + 16384.999999999996).toInt() - 16384
        }

        @JvmStatic
        fun onClickModifier(modifier: Modifier, onClick: () -> Unit): Modifier {
            // Because the modifier is composed, clickable is built inside the composition where
            // the modifier is used. NoInspectorInfo means layout inspectors show nothing for it.
            return modifier.composed(
                NoInspectorInfo,
                { clickable(onClick =
                    onClick
                ) }
            )
        }

        @JvmStatic
        fun runInScope(block: suspend CoroutineScope.() -> Any?, continuation: Continuation<Any?>): Any? {
            // The block runs in a ScopeCoroutine that shares the caller's context and completes
            // into the caller's continuation. It starts at once on the current thread, and the
            // return is either the block's result or the suspension marker if it suspended.
            val coroutine = ScopeCoroutine(continuation.context, continuation)
            return coroutine.startUndispatchedOrReturn(coroutine, block)
        }

        @JvmStatic
        fun createOptionsPicker(
            context: BaseActivity<*>,
            title: String,
            options: List<Any>?,
            onItemSelectedListener: OnOptionsSelectListener,
        ): OptionsPickerView<Any> {
            // The listener is called when a choice is confirmed. Colors come from app resources,
            // and the sizes and spacing are fixed here.
            val pv = OptionsPickerBuilder(context, onItemSelectedListener)
                .setTitleText(title)
                .setBgColor(ContextCompat.getColor(context, R.color.line_light))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.bg_gray_2))
                .setSubCalSize(14)
                .setTitleSize(15)
                .setDividerColor(ContextCompat.getColor(context, R.color.bg_gray_2))
                .setLineSpacingMultiplier(2.5f)
                .build<Any>()
            // Only the first wheel is used.
            pv.setPicker(options)
            // Index 0 is preselected, so the picker opens on the first option.
            pv.setSelectOptions(0)
            return pv
        }

        @JvmStatic
        fun rsaEncrypt(str: String): String {
            val encrypted: String
            val keyBytes: ByteArray
            try {
                // The key is a Base64 X.509 public key embedded in the code, decoded without line
                // wrapping.
                keyBytes = Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCQPMVnfiI3Imq04vhTLz4iOrjKe/HAVFasI11xfFvxyxb+MkXjsLSFjWlloKxpIFpXO15qK18jRAReeusDcjxIQAcuZm3G9t8htFY7TRHNR6/AVrofSKiGTzeZwnHTogmSfcp9QxD+tyXi/YRhO46Wr/RlhHMwW9jbELgLwq2USwIDAQAB", Base64.NO_WRAP)
                // The input is encoded with Kotlin's default UTF-8 and encrypted in one block with
                // PKCS#1 padding. The ciphertext comes back as Base64 with no line breaks. Any
                // failure, including input too long for one block, becomes IllegalStateException.
                encrypted = KeyFactory.getInstance("RSA")
                    .generatePublic(X509EncodedKeySpec(keyBytes)).let { key: PublicKey ->
                        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                        cipher.init(Cipher.ENCRYPT_MODE, key)
                        Base64.encodeToString(
                            cipher.doFinal(str.toByteArray()),
                            Base64.NO_WRAP
                        )
                    }

            } catch (e: Exception) {
                throw IllegalStateException("RSA encryption failed", e)
            }
            return encrypted
        }

        // Fast floor for values above -16384.
        @JvmStatic
        fun roundFloatToInt(f: Float): Int {
            // For example, -1.5 gives 16382.5 which truncates to 16382, and subtracting 16384
            // gives -2, the floor.
            return (f + 16384.0).toInt() - 16384
        }

        @JvmStatic
        fun getCancellableContinuation(continuation: Continuation<Any?>): CancellableContinuationImpl<Any?> {
            // A continuation that is not dispatched gets a new cancellable continuation in mode 1.
            if (continuation !is DispatchedContinuation<*>) {
                return CancellableContinuationImpl(continuation, 1)
            }
            // A dispatched continuation may hand back one it already owns. If resetting that one's
            // state fails, it is dropped and a new one in mode 2 is created instead.
            var reusable = (continuation as DispatchedContinuation<Any?>).claimReusableCancellableContinuation()
            if (reusable != null) {
                if (!reusable.resetStateReusable()) {
                    reusable = null
                }
                if (reusable != null) {
                    return reusable
                }
            }
            return CancellableContinuationImpl(
                continuation,
                2
            )
        }

        @JvmStatic
        fun buildDateTimeFormat(dateFormat: Int, timeFormat: Int): SimpleDateFormat {
            val sb = StringBuilder()
            // The style numbers follow java.text.DateFormat: 0 FULL, 1 LONG, 2 MEDIUM, 3 SHORT.
            // For example, (2, 3) builds "MMM d, yyyy h:mm a".
            val datePattern: String = when (dateFormat) {
                0 -> "EEEE, MMMM d, yyyy"
                1 -> "MMMM d, yyyy"
                2 -> "MMM d, yyyy"
                3 -> "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: " + dateFormat)
            }
            sb.append(datePattern).append(" ")
            val timePattern: String = when (timeFormat) {
                // Time styles 0 and 1 share one pattern, so both include the zone.
                0 -> "h:mm:ss a z"
                1 -> "h:mm:ss a z"
                2 -> "h:mm:ss a"
                3 -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: " + timeFormat)
            }
            sb.append(timePattern)
            // Locale.US is fixed, so month names, weekdays and AM/PM are English whatever the
            // device locale.
            return SimpleDateFormat(sb.toString(), Locale.US)
        }

        @JvmStatic
        fun graphicsLayerModifier(
            modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float,
            shape: Shape?, mask: Int,
        ): Modifier {
            // Mask bits override arguments: 1 sets scaleX to 1, 2 sets scaleY to 1, and 4 sets
            // alpha to 1. For example, mask 5 keeps only the given scaleY.
            val scaleX2 = if ((mask and 1) != 0) 1.0f else scaleX
            val scaleY2 = if ((mask and 2) != 0) 1.0f else scaleY
            val alpha2 = if ((mask and 4) != 0) 1.0f else alpha
            // Bit 2048 forces RectangleShape. Without it, shape must not be null or !! throws. Bit
            // 4096 turns clipping off, so mask 0 clips to shape.
            return modifier.graphicsLayer(
                scaleX = scaleX2,
                scaleY = scaleY2,
                alpha = alpha2,
                transformOrigin = TransformOrigin.Center,
                shape = if ((mask and 2048) != 0) RectangleShape else shape!!,
                clip = (mask and 4096) == 0,
                ambientShadowColor = DefaultShadowColor,
                spotShadowColor = DefaultShadowColor
            )

        }
    }

    override fun construct(): Any {
        return when (type) {
            // Every call returns a new empty collection, which insertion-ordered so Gson keeps the
            // JSON order. Type 23 gives a set and any other type gives a map.
            23 -> LinkedHashSet<Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    override fun hashCode(): Int {
        return when (type) {
            // Only type 1 uses System.identityHashCode directly. Every other type goes through the
            // superclass hashCode.
            1 -> System.identityHashCode(this)
            else -> super.hashCode()
        }
    }

    fun onChanged(z: Boolean) {

    }

    fun onPopupPositioned(
        popupLayout: PopupLayout,
        i: Int,
        i2: Int,
    ) {

    }

    fun updatePopupLayout(
        windowManager: WindowManager,
        popupViewHost: PopupLayout?,
        params: WindowManager.LayoutParams,
    ) {
        // The given params are applied to the popup host's window through the window manager.
        windowManager.updateViewLayout(popupViewHost, params)
    }

    fun onStatusChanged(z: Boolean) {

    }

    fun failNotImplemented() {
        // Always throws, so a call never returns normally.
        throw NullPointerException()
    }
}
