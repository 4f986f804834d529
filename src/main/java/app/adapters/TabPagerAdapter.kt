/*
 * Supplies the three tab pages of a ViewPager2, creating a new home, member or campaign fragment
 * for positions 0, 1 and 2.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import norlazo.NorlaZoCampaignFragment
import norlazo.NorlaZoHomeFragment
import norlazo.NorlaZoMemberFragment

class TabPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> NorlaZoHomeFragment()
            1 -> NorlaZoMemberFragment()
            2 -> NorlaZoCampaignFragment()
            else -> throw IllegalArgumentException("Invalid position")
        }
    }

    override fun getItemCount(): Int {
        // The count has to match the branches in createFragment; a larger count would reach the
        // throwing branch.
        return 3
    }
}
