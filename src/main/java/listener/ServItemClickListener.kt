/*
 * Handles a tap on a row of the doctor's online service list. It reads the ServBean from the
 * adapter passed in at construction, not from the adapter in the callback. It then runs the
 * fragment's suspend checkServiceContinuation for that bean in the fragment's lifecycleScope, so
 * the check is cancelled if the fragment is destroyed while it waits.
 */
package listener

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import info.cd120.two.base.api.model.netinquiry.ServBean
import info.cd120.two.registration.doctor.OnlineFragment
import info.cd120.two.registration.doctor.checkServiceContinuation
import kotlinx.coroutines.launch

/** A tapped consultation service of the doctor's online tab goes through the service checks. */
class ServItemClickListener(
    private val adapter: BaseQuickAdapter<ServBean, *>,
    private val fragment: OnlineFragment,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.data[position]
        fragment.lifecycleScope.launch { fragment.checkServiceContinuation(item) }
    }
}
