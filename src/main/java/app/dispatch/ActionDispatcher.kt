/*
 * Serves as one callback object for a picture picker's URI-to-file step and for list item clicks,
 * where it toggles a comment stencil's selection. Its companion holds static helpers for flags,
 * intents, string joins, map filling and error logging.
 */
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
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

class ActionDispatcher(
    val type: Int,
) : UriToFileTransformEngine,
    OnItemClickListener {

    constructor(type: Int, value: Any?) : this(type)

    companion object {
        @JvmStatic
        fun combineFlags(first: Int, second: Int, third: Int): Int {
            // Always sets 0x80 on top of the three inputs: 1, 2 and 4 give 0x87, or 135.
            return first or second or third or 0x80
        }

        // Throws when the owner is missing, then builds an intent for the target class.
        @JvmStatic
        fun createIntent(owner: BaseActivity<*>?, name: String?, context: BaseActivity<*>?, target: Class<*>?): Intent {
            if (owner == null) {
                throw NullPointerException(name)
            }
            return Intent(context, target)
        }

        @JvmStatic
        fun concatThree(first: String?, second: String?, third: String?): String {
            // Null parts are joined as the text null.
            return first + second + third
        }

        @JvmStatic
        fun concatFour(first: String?, second: String?, third: String?, fourth: String?): String {
            // Unlike concatThree, a null first part throws NullPointerException in the
            // StringBuilder constructor; later nulls append as null.
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        fun builderOf(first: String?, second: String?): StringBuilder {
            return StringBuilder().append(first).append(second)
        }

        @JvmStatic
        fun putPair(firstValue: Int, map: HashMap<String?, Any?>, firstKey: String?, secondValue: Int, secondKey: String?) {
            map[firstKey] = firstValue
            // If both keys are equal, the second value wins.
            map[secondKey] = secondValue
        }

        @JvmStatic
        fun logError(error: Exception?, prefix: String?, tag: String?) {
            // A null prefix throws in the StringBuilder constructor; a null error appends as null.
            Log.e(tag, StringBuilder(prefix).append(error).toString())
        }

        @JvmStatic
        fun logThrowable(prefix: String?, tag: String?, error: Throwable?) {
            Log.e(tag, StringBuilder(prefix).append(error).toString())
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.data[position] as CommentStencilModel).apply {
            selected = !selected
        }
        adapter.notifyItemChanged(position)
    }

    override fun onUriToFileAsyncTransform(
        context: Context?,
        srcPath: String?,
        mineType: String?,
        call: OnKeyValueResultCallbackListener?,
    ) {
        // Reports the source path with its sandbox copy path; when no callback is given the copy
        // is not made at all.
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
}
