/*
 * Each fetch builds an ApiInterface through ApiClient, enqueues a Retrofit call that returns a raw
 * ResponseBody, and wraps a parsing step in the shared callback. The callback reads the body as a
 * string and gives it to that step. Party names are pulled out of the RESULT array by hand with
 * org.json. Blocks and panchayats are mapped to their response classes with Jackson.
 */
package appcore;

import android.content.Context;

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
import java.util.function.Consumer;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the sign-up form's address and party lists (blocks of a district, wards/panchayats of a
 * block, party names) and hands each loaded list to the caller's consumer. A failed load shows
 * the failure toast and calls nothing.
 */
public class AddressHelper {

    public static void fetchPartyNames(Context context, Consumer<String[]> onLoaded) {
        ApiInterface api = ApiClient.createService(context, ApiInterface.class);
        api.getParty(new HashMap<>()).enqueue(callback(context, body -> {
            // Expects a JSON object with a RESULT array. A missing key or a wrong type throws
            // JSONException, which the callback catches and turns into the failure toast.
            JSONArray parties = new JSONObject(body).getJSONArray("RESULT");
            // Names keep the server's order. An empty RESULT array still reaches the consumer, as
            // an empty array.
            String[] names = new String[parties.length()];
            for (int i = 0; i < parties.length(); i++) {
                names[i] = parties.getJSONObject(i).getString("party_name");
            }
            onLoaded.accept(names);
        }));
    }

    public static void fetchBlocks(Context context, String districtId, Consumer<BlockResponse> onLoaded) {
        ApiInterface api = ApiClient.createService(context, ApiInterface.class);
        // A new ObjectMapper is made for each response. Any Jackson parse error, like an exception
        // thrown by the consumer itself, ends in the callback's catch.
        api.getBlocks(districtId).enqueue(callback(context, body ->
                onLoaded.accept(new ObjectMapper().readValue(body, BlockResponse.class))));
    }

    public static void fetchPanchayats(Context context, String blockId, Consumer<PanchayatResponse> onLoaded) {
        ApiInterface api = ApiClient.createService(context, ApiInterface.class);
        api.getPanchayat(blockId).enqueue(callback(context, body ->
                onLoaded.accept(new ObjectMapper().readValue(body, PanchayatResponse.class))));
    }

    /**
     * Unlike Consumer, this lets a parsing step throw checked exceptions, so one catch block
     * covers every fetch.
     */
    private interface BodyHandler {
        void handle(String body) throws Exception;
    }

    private static Callback<ResponseBody> callback(Context context, BodyHandler handler) {
        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // For a non-2xx reply Retrofit leaves body() null. The resulting
                    // NullPointerException is caught here as well and shown as the failure toast.
                    handler.handle(response.body().string());
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showToast(context, context.getString(R.string.failure_msg));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport or conversion failures that happen before a response arrives show the
                // same toast and never reach the consumer.
                AppUtils.showToast(context, context.getString(R.string.failure_msg));
            }
        };
    }
}
