/*
 * Shows a list of high-priority campaigns with a dropdown that chooses which campaign set to load.
 * Once the view exists, onViewCreated builds the RecyclerView and requests set "1". fetchCampaigns
 * queues the call through RequestManager with this fragment as ApiCallback, and the answer comes
 * back to onSuccess, onError or onFailure. A successful reply goes to bindCampaignData, which
 * refills the dropdown and the highPriorityCampaigns list, and picking a dropdown entry starts the
 * cycle again. binding must be inflated before any of these run, since every step touches it.
 */
package norlazo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CampaignAdapter
import app.binding.MemberSelectionBinding
import app.common.PrefsManager
import com.google.gson.Gson
import com.pk.connect.R
import com.pk.connect.models.new_login.Campaign
import com.pk.connect.models.new_login.YCampaignData
import com.pk.connect.models.new_login.YCampaignModel
import com.pk.connect.network.ApiInterface
import com.pk.connect.utils.AppUtils
import base.BaseFragment
import callbacks.ApiCallback
import api.ApiClient2
import api.RequestManager

class NorlaZoCampaignFragment : BaseFragment(), ApiCallback {
    private lateinit var binding: MemberSelectionBinding
    private lateinit var campaignAdapter: CampaignAdapter
    private var token: String? = null
    /**
     * Tags the campaign request so onSuccess can tell its reply apart from other call types.
     */
    private val campaignRequestCode: Int = 702
    private var campaigns: ArrayList<Campaign>? = ArrayList<Campaign>()
    /**
     * Backing list for the priority RecyclerView. bindCampaignData clears and refills it in place
     * and the field is never reassigned, so the reference given to CampaignAdapter stays the same
     * object.
     */
    private var highPriorityCampaigns: ArrayList<Campaign>? = ArrayList<Campaign>()

    override fun getScreenName(): String {
            return "NorlaZoCampaignFragment"
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_youth_club_campaign, container, false)
        return binding.root
    }


    /**
     * Shows the progress bar first. It is hidden again here when offline, or later by whichever
     * callback receives the reply. selectedCampaign is the one-based dropdown index as text.
     */
    private fun fetchCampaigns(selectedCampaign: String) {
        binding.let { it.progressBar.visibility = View.VISIBLE }
        if (!AppUtils.isNetworkConnected(requireContext())) {
            binding.progressBar.visibility = View.GONE
            AppUtils.showShortToast(context, getString(R.string.no_internet))
        } else {
            val api = ApiClient2.create(requireContext(), ApiInterface::class.java)
            val call = api.getCampaign(selectedCampaign)
            RequestManager.getInstance().enqueue(context, call, (this), this.campaignRequestCode)
        }

    }

    private fun setupRecyclerView() {
        // Built before the first fetch, so the adapter already exists when bindCampaignData calls
        // notifyDataSetChanged.
        campaignAdapter = CampaignAdapter(requireContext(), highPriorityCampaigns)
        binding.priorityRecyclerView.adapter = campaignAdapter
        binding.priorityRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun bindCampaignData(data: YCampaignData?) {
        val cities = mutableListOf<String>()
        // Requires data and data.dropdown to be non-null and every entry to carry a title; any
        // null here throws through !!. Titles keep the dropdown's order, which the click handler
        // relies on to derive the id.
        data?.dropdown!!.forEach { city -> cities.add(city?.title!!) }
        val adapter = ArrayAdapter<String>(requireActivity(), R.layout.dob_items_list, cities)
        binding.autoCompleteSelection.setAdapter(adapter)
        binding.autoCompleteSelection.setOnItemClickListener(AdapterView.OnItemClickListener { parent, _, position, _ ->
            binding.autoCompleteSelection.setText(parent.getItemAtPosition(position) as String, false)
            // Maps the zero-based position to a one-based id, so picking the third entry fetches
            // "3".
            fetchCampaigns((position + 1).toString())

        }
        )

        if (highPriorityCampaigns != null && highPriorityCampaigns!!.size > 0) {
            highPriorityCampaigns!!.clear()
        }
        data?.highPriorityCampaign?.let { highPriorityCampaigns?.addAll(it) }

        // Clears before adding, so after this block the list holds exactly one copy of
        // highPriorityCampaign, or nothing when the reply has none.
        highPriorityCampaigns?.apply {
            clear()
            data?.highPriorityCampaign?.let {
                addAll(it)
            }
        }
        // Redraws from the refilled list without creating a new adapter.
        binding.priorityRecyclerView.let { it.adapter?.notifyDataSetChanged() }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads KEY_YC_UID once to test for null and again to store it, so token stays null when
        // the preference is absent.
        PrefsManager.getInstance().getString(context, PrefsManager.KEY_YC_UID)?.let {
            token = PrefsManager.getInstance().getString(
                context,
                PrefsManager.KEY_YC_UID
            )
        }
        setupRecyclerView()
        fetchCampaigns("1")
    }

    override fun onSuccess(responseCode: Int, response: String?, callType: Int) {
        // Replies with any other callType are ignored here.
        if (callType == campaignRequestCode) {


            val campaignModel: YCampaignModel = Gson().fromJson(
                response,
                YCampaignModel::class.java
            )


            // A null or non-200 status shows the server's message instead of binding, which leaves
            // the previous list on screen.
            if (campaignModel.status != null && campaignModel.status == 200) {
                binding.progressBar.visibility = View.GONE
                bindCampaignData(campaignModel.data)

            } else {
                binding.progressBar.visibility = View.GONE

                AppUtils.showShortToast(
                    context,
                    campaignModel.message)
            }
        }
    }

    /**
     * Both transport-level callbacks only stop the spinner and show a generic error. The list and
     * the dropdown are left unchanged.
     */
    override fun onError(errorBody: String?, code: Int, message: String?) {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(context, getString(R.string.error))

    }

    override fun onFailure() {
        binding.progressBar.visibility = View.GONE
        AppUtils.showShortToast(context, getString(R.string.error))


    }

}
