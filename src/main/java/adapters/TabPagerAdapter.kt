package adapters

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pk.connect.R

/**
 * The video-call screen's three tabs, in the order its tab icons follow: comments, participants,
 * ask. No page content exists for them in the app, so each page shows its tab's name.
 */
class TabPagerAdapter(private val context: Context, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = intArrayOf(R.string.video_call_comments, R.string.video_call_participants, R.string.video_call_ask)

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment = TabPage.newInstance(titles[position])

    override fun getPageTitle(position: Int): CharSequence = context.getString(titles[position])

    /** One tab's page: its name. */
    class TabPage : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            return TextView(inflater.context).apply {
                gravity = Gravity.CENTER
                setText(requireArguments().getInt("title"))
            }
        }

        companion object {
            fun newInstance(title: Int) = TabPage().apply { arguments = Bundle().apply { putInt("title", title) } }
        }
    }
}
