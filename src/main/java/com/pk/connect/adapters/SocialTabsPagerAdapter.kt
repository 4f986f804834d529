/*
 * Supplies the four pages of a view pager, each a web view fragment built once with the adapter
 * for one fixed social page, and returns that same instance whenever the pager asks for its
 * position. Titles are null because SocialFragment gives each tab an icon view instead.
 */
package com.pk.connect.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.pk.connect.fragments.connect.SocialWebViewFragment

class SocialTabsPagerAdapter(
    var context: Context,
    manager: FragmentManager
) : FragmentPagerAdapter(manager) {
    private var mksTwitterFragment: SocialWebViewFragment =
        SocialWebViewFragment("https://twitter.com/ExamplePerson/")
    private var mksFacebookFragment: SocialWebViewFragment =
        SocialWebViewFragment("https://www.facebook.com/exampleparty/")
    private var mksYoutubeFragment: SocialWebViewFragment =
        SocialWebViewFragment("https://www.youtube.com/channel/UCexampleChannelId000000?app=desktop")
    private var mksInstagramFragment: SocialWebViewFragment =
        SocialWebViewFragment("https://www.instagram.com/exampleparty/?hl=en%2F")

    /**
     * Four pages, one per fragment field and per tab icon set in SocialFragment.
     */
    override fun getCount(): Int {
        return 4
    }

    // Tabs show icons only, so there are no titles.
    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }

    /**
     * Positions 0 to 3 map to Twitter, Facebook, YouTube and Instagram, the same order as the tab
     * icons and analytics names; any other position gets the Twitter page.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            1 -> return mksFacebookFragment
            0 -> return mksTwitterFragment
            2 -> return mksYoutubeFragment
            3 -> return mksInstagramFragment
        }
        return mksTwitterFragment

    }
}
