/*
 * Shows the two bind modes as a vertical list of text rows, marks the row whose key matches the
 * passed DicBean's value and returns the tapped row's key. show registers a one-shot result
 * launcher, starts this screen with the current choice in the extras and hands the result to the
 * caller's callback.
 */
package info.cd120.two.card

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import holder.ValueHolder
import info.cd120.two.base.api.model.card.DicBean

/**
 * Picks how a card is bound: by card number (key "0") or by ID number (key "1"). The current one
 * is marked; the chosen key goes back as [KEY_DIC_TYPE_KEY].
 */
class ModeSelectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "选择绑卡方式"
        // Null when the extra is missing, so no row is marked.
        val selected = intent.getParcelableExtra<DicBean>(KEY_DIC)?.value
        // 16dp converted to pixels: at density 2.0 this gives 32.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        for ((key, label) in MODES) {
            list.addView(TextView(this).apply {
                text = label
                isSelected = key == selected
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    // Only a tap sets RESULT_OK; leaving with back returns RESULT_CANCELED and no
                    // key.
                    setResult(RESULT_OK, Intent().putExtra(KEY_DIC_TYPE_KEY, key))
                    finish()
                }
            })
        }
        setContentView(list)
    }

    companion object {
        const val KEY_DIC_TYPE_KEY = "dicTypeKey"
        private const val KEY_DIC = "dic"
        private val MODES = listOf("0" to "通过就诊卡号绑卡", "1" to "通过证件号绑卡")

        /** Opens the mode list with [selected] marked; the result goes to [callback]. */
        fun show(activity: ComponentActivity, selected: ValueHolder<DicBean>, callback: ActivityResultCallback<ActivityResult>) {
            var launcher: ActivityResultLauncher<Intent>? = null
            // Registered without a lifecycle owner, so it stays until unregistered; the lambda
            // reads launcher, which register has already returned by the time any result arrives.
            launcher = activity.activityResultRegistry.register(KEY_DIC_TYPE_KEY, ActivityResultContracts.StartActivityForResult()) {
                // Unregistering before forwarding makes each registration serve exactly one
                // launch.
                launcher?.unregister()
                callback.onActivityResult(it)
            }
            launcher.launch(Intent(activity, ModeSelectActivity::class.java).putExtra(KEY_DIC, selected.value))
        }
    }
}
