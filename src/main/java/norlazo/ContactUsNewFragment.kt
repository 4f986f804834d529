/*
 * Shows a contact screen whose text highlights two segments, a Hindi name and a phone number, and
 * whose button logs an analytics event and opens the phone dialer with that number. onCreateView
 * inflates the layout through data binding and stores the binding. onViewCreated then builds the
 * styled text and wires the button. Because binding is lateinit, nothing may touch it before
 * onCreateView has run.
 */
package norlazo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.NoneYcmBinding
import base.BaseFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.pk.connect.R
import com.pk.connect.utils.AppUtils

class ContactUsNewFragment : BaseFragment() {
    private lateinit var binding: NoneYcmBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us_new, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The leading newline makes the message start on the second line of the text view.
        val ssb = SpannableStringBuilder("")
        ssb.append("\n")

        var recruiter = SpannableString("युवा मंच")
        // The span covers only this segment, from 0 to its length, so only these characters take
        // the color; the number below gets the same color resource.
        recruiter.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color._E8BB18)), 0, recruiter.length, 0)
        ssb.append(recruiter)

        ssb.append(" से जुड़ने के लिए ")

        // The displayed number is a separate literal from the one onCallClicked dials, so both
        // must be changed together.
        val number = SpannableString("+910000000000")
        number.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color._E8BB18)), 0, number.length, 0)
        ssb.append(number)

        ssb.append(" पर कॉल करें")

        // BufferType.SPANNABLE keeps the color spans when the text view stores the text.
        binding.thirdText.setText(ssb, TextView.BufferType.SPANNABLE)

        binding.noneButton.setOnClickListener {
           onCallClicked(it)
        }

    }

    private fun onCallClicked(it: View?) {
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // The event is logged with no parameters, before the dialer is opened.
        firebaseAnalytics.logEvent("menu_call_kare", null)
        dialNumber("+910000000000")
    }

    fun dialNumber(number: String?) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still places
        // the call and no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        // resolveActivity returns null when no installed app handles the dial intent. The toast
        // then replaces startActivity, which would throw ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            AppUtils.showShortToast(context, "no app available")
        }
    }

    override fun getScreenName(): String {
        return "ContactUsNewFragment"
    }



    // Define a map to hold reusable views
    private val viewCache = mutableMapOf<Int, View>()

    // Clear the view cache
    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clear the view cache when view is destroyed
        clearViewCache()
    }

}
