/*
 * Hosts a four-page pager of social web views under a tab strip whose tabs show only logo icons,
 * and logs screen views to Firebase Analytics. onCreateView inflates the binding, attaches
 * SocialTabsPagerAdapter, links the tab layout, swaps in the icon views and logs the first page;
 * onViewCreated then registers a listener that logs each later page. The binding is set in
 * onCreateView and read with !! afterwards, so that call order must hold.
 */
package com.pk.connect.fragments.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.firebase.analytics.FirebaseAnalytics
import com.pk.connect.R
import com.pk.connect.adapters.SocialTabsPagerAdapter

import databinding.FragmentSocialBinding

class SocialFragment : Fragment() {

    private var binding: FragmentSocialBinding?=null

    /**
     * Inflates one custom_tab TextView per tab with its logo as the top drawable and no text, then
     * sets it as that tab's custom view. Tabs exist only after setupWithViewPager, and the null
     * checks skip any tab index that is not there.
     */
    private fun createTabIcons() {

        val twitterTab = LayoutInflater.from(context).inflate(R.layout.custom_tab, null) as TextView
        twitterTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_twitter_logo, 0, 0)

        binding?.let { binding->
            binding.tabLayout?.let{tabLayout->
                tabLayout.getTabAt(0)?.customView = twitterTab
            }
        }

        val facebookTab =
            LayoutInflater.from(context).inflate(R.layout.custom_tab, null) as TextView
        facebookTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_facebook_logo, 0, 0)

        binding?.let { binding->
            binding.tabLayout?.let{tabLayout->
                tabLayout.getTabAt(1)?.customView= facebookTab
            }
        }

        val youtubeTab =
            LayoutInflater.from(context).inflate(R.layout.custom_tab, null) as TextView
        youtubeTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_youtube_logo, 0, 0)

        binding?.let { binding->
            binding.tabLayout?.let{tabLayout->
                tabLayout.getTabAt(2)?.customView= youtubeTab
            }
        }

        val instagramTab =
            LayoutInflater.from(context).inflate(R.layout.custom_tab, null) as TextView
        instagramTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_instagram_logo, 0, 0)

        binding?.let { binding->
            binding.tabLayout?.let{tabLayout->
                tabLayout.getTabAt(3)?.customView= instagramTab
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSocialBinding.inflate(inflater,container,false)

        // With four pages, a limit of 3 keeps every other page alive beside the current one, so
        // switching tabs does not rebuild a page's web view.
        binding!!.viewPager.offscreenPageLimit = 3
        binding!!.viewPager.adapter = SocialTabsPagerAdapter(requireContext(),childFragmentManager)
        // Creates one tab per adapter page; it must run before createTabIcons, which looks the
        // tabs up by index.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)

        createTabIcons()

        // The page change listener does not report the page shown at start, so position 0 is
        // logged here under its Twitter name.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "SocialTwitter")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainMenuActivity")

        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs a screen view for each social tab the user switches to.
        binding!!.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            // Positions and names follow the adapter's page order, so reordering the adapter means
            // changing this map too.
            override fun onPageSelected(position: Int) {

                var screenName = when (position) {
                    0 -> "SocialTwitter"
                    1 -> "SocialFacebook"
                    2 -> "SocialYoutube"
                    3 -> "SocialInstagram"
                    else -> ""
                }

                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainMenuActivity")

                val firebaseAnalytics =
                    FirebaseAnalytics.getInstance(requireContext())
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

    }

}
