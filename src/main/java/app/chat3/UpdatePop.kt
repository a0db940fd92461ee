/*
 * Shows the new version's number and notes in a dialog sized to the screen width. The update and
 * close buttons are given listeners that receive this dialog.
 */
package app.chat3

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.callback.ClickDispatcher4
import app.callback.ViewClickListener2
import info.cd120.two.base.api.model.common.CheckVersionRes
import info.cd120.two.databinding.PopUpdateBinding

/**
 * The new-version dialog of UpdateActivity. "Update" runs [onUpdate] (ViewClickListener2 kind 4);
 * "close" dismisses an optional update and quits the app on a forced one (ClickDispatcher4 kind 3).
 */
class UpdatePop(context: Context, val updateInfo: CheckVersionRes) : Dialog(context) {

    val binding = PopUpdateBinding.inflate(LayoutInflater.from(context))

    /**
     * Null until the caller sets it, which must happen before the user taps update.
     */
    var onUpdate: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        // Back and outside taps are both ignored, so only the two buttons can close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 80% of the screen width, truncated to whole pixels: a 1080 px wide screen gives 864 px.
        window?.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.8f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A null version code leaves only the "发现新版本 V" prefix.
        binding.tvVersion.text = "发现新版本 V" + (updateInfo.newestVersionCode ?: "")
        binding.tvContent.text = updateInfo.updateContent
        binding.tvUpdate.setOnClickListener(ViewClickListener2(4, this))
        binding.tvCancel.setOnClickListener(ClickDispatcher4(3, this))
    }
}
