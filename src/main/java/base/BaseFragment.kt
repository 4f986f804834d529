package base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Base of the section fragments: each names its screen, and the name is logged to analytics as a
 * screen view whenever the fragment resumes.
 */
abstract class BaseFragment : Fragment() {

    open fun getScreenName(): String = javaClass.simpleName

    override fun onResume() {
        super.onResume()
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, getScreenName())
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }
}
