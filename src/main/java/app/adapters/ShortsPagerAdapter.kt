/*
 * Feeds a ViewPager2 with one ReelsViewFragment per short, each created from that item and the
 * shared channelBool string.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pk.connect.models.new_login.ShortsDetailData
import norlazo.ReelsViewFragment

class ShortsPagerAdapter(
    fragment: Fragment,
    private var dataList: List<ShortsDetailData>,
    private var channelBool: String,
) : FragmentStateAdapter(fragment) {

    /**
     * FragmentStateAdapter calls this only when a page needs a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return ReelsViewFragment.newInstance(dataList[position], channelBool)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
