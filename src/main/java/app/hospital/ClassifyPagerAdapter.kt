/*
 * Gives a FragmentPagerAdapter one MediaFragment per classify entry. Each fragment gets its
 * classifyId and the shared enableRefresh flag as arguments, and the page count equals the list
 * size.
 */
package app.hospital

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import info.cd120.two.base.api.model.media.ClassifyBean

class ClassifyPagerAdapter(
    fragmentManager: FragmentManager,
    private val enableRefresh: Boolean,
    private val classifies: List<ClassifyBean>
) : androidx.fragment.app.FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        val classifyId: String = classifies[position].classifyId
        val fragment: Fragment = MediaFragment()
        // These keys must match the ones MediaFragment reads lazily from its arguments.
        fragment.arguments = bundleOf("classifyId" to classifyId, "enableRefresh" to enableRefresh)
        return fragment
    }

    override fun getCount(): Int {
        return classifies.size
    }

}
