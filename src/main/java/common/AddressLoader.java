/*
 * Fetches the blocks of a district, the wards and panchayats of a block, and the party list
 * through the app's Retrofit service. Each request is an asynchronous call answered by a Reader,
 * which reads the raw body as a string and hands it to that load's own read method. That method
 * parses the body (Jackson for blocks and panchayats, org.json for parties) and then calls the
 * listener. Any exception on that path ends in the same failure handling as a transport failure,
 * so a listener is called only with a fully parsed result.
 */
package common;

import android.app.Activity;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pk.connect.R;
import com.pk.connect.models.addressresponse.BlockResponse;
import com.pk.connect.models.addressresponse.PanchayatResponse;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the address dropdowns of the profile form: the blocks of a district, the wards and
 * panchayats of a block, and the party names. Each answer goes to the caller's listener; a failed
 * request shows the failure message.
 */
public class AddressLoader {

    public interface BlocksListener {
        void onLoaded(BlockResponse response);
    }

    public interface PanchayatsListener {
        void onLoaded(PanchayatResponse response);
    }

    public interface PartyNamesListener {
        void onLoaded(String[] partyNames);
    }

    /**
     * Returns at once; the listener runs later from the Retrofit callback, and not at all if the
     * call fails.
     */
    public static void loadBlocks(Activity activity, String districtCode, BlocksListener listener) {
        ApiClient.createService(activity, ApiInterface.class).getBlocks(districtCode)
                .enqueue(new Reader(activity) {
                    @Override
                    void read(String body) throws Exception {
                        listener.onLoaded(new ObjectMapper().readValue(body, BlockResponse.class));
                    }
                });
    }

    public static void loadPanchayats(Activity activity, String blockCode, PanchayatsListener listener) {
        ApiClient.createService(activity, ApiInterface.class).getPanchayat(blockCode)
                .enqueue(new Reader(activity) {
                    @Override
                    void read(String body) throws Exception {
                        listener.onLoaded(new ObjectMapper().readValue(body, PanchayatResponse.class));
                    }
                });
    }

    /** The party list's RESULT holds one object per party with its party_name. */
    public static void loadPartyNames(Activity activity, PartyNamesListener listener) {
        ApiClient.createService(activity, ApiInterface.class).getParty(new HashMap<>())
                .enqueue(new Reader(activity) {
                    @Override
                    void read(String body) throws Exception {
                        JSONArray parties = new JSONObject(body).getJSONArray("RESULT");
                        // An empty RESULT gives an empty array, and the names keep the server's
                        // order.
                        String[] names = new String[parties.length()];
                        for (int i = 0; i < parties.length(); i++) {
                            // getString throws when an entry lacks party_name, so one bad entry
                            // fails the whole load.
                            names[i] = parties.getJSONObject(i).getString("party_name");
                        }
                        listener.onLoaded(names);
                    }
                });
    }

    private abstract static class Reader implements Callback<ResponseBody> {
        private final Activity activity;

        Reader(Activity activity) {
            this.activity = activity;
        }

        abstract void read(String body) throws Exception;

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
                // Retrofit leaves body() null for a non-success reply, so such a reply throws here
                // and ends in onFailure.
                read(response.body().string());
            } catch (Exception e) {
                // Parse errors and exceptions thrown by the listener itself therefore show the
                // same message as a failed request.
                onFailure(call, e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Only this failure path hides the progress indicator; the success path does not touch
            // it.
            AppUtils.hideProgress();
            AppUtils.showToast(activity, activity.getString(R.string.failure_msg));
        }
    }
}
