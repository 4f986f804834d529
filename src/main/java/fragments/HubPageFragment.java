/*
 * Links a Facebook or Twitter sign-in to the user's profile. The sign-in result reaches
 * onSocialLoginResult, which sends the provider's id and name to updateProfile. Once the server
 * answers with code 200, it keeps that provider's keys in PrefsManager. Every page that extends
 * this class inherits this handling.
 */
package fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.pk.connect.R;
import com.pk.connect.activities.MainMenuActivity;
import com.pk.connect.models.profile.ProfileModelGetRequest;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.utils.AppUtils;

import java.util.HashMap;
import java.util.Objects;

import app.common.PrefsManager;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A page of the older hub (MainMenuActivity). A Facebook (1) or Twitter (2) sign-in that returns
 * while the page is current links the account to the profile, as EditProfileActivity does: the
 * id and name go to updateProfile, and a 200 stores the provider's keys.
 */
public class HubPageFragment extends Fragment implements MainMenuActivity.SocialLoginCallback {

    @Override
    public void onSocialLoginResult(int result, String id, String name) {
        // requireContext throws if the page is detached when the result arrives. The callbacks
        // below use only this application context, so they do not need the page to still be
        // attached when the request ends.
        final Context context = requireContext().getApplicationContext();
        // Any result other than 1 is handled as Twitter.
        final boolean facebook = result == 1;
        HashMap<String, String> map = new HashMap<>();
        // The keys depend on the provider: result 1 with id "42" sends facebookId=42 and
        // fbUsername=name, and any other result sends twitterId and twitterUsername.
        map.put(facebook ? "facebookId" : "twitterId", id);
        map.put(facebook ? "fbUsername" : "twitterUsername", name);
        ApiClient.createService(context, ApiInterface.class).updateProfile(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                try {
                    // A null body makes requireNonNull throw, and so does a response Retrofit
                    // treats as an HTTP error, whose body is null. Unparsable JSON also throws,
                    // and every one of these ends in the failure toast below.
                    ProfileModelGetRequest profile = new Gson().fromJson(Objects.requireNonNull(response.body()).string(), ProfileModelGetRequest.class);
                    if (profile.getCODE() != 200) {
                        AppUtils.showToast(context, profile.getMESSAGE());
                    } else if (facebook) {
                        PrefsManager.getInstance().put(context, "facebook_id", id);
                    } else {
                        // For Twitter, the name given by the sign-in goes under twitter_id, and
                        // the two session keys take the username and id echoed back in the
                        // server's RESULT.
                        PrefsManager.getInstance().put(context, "twitter_id", name);
                        PrefsManager.getInstance().put(context, "SESSION_TWITTER_USERNAME", profile.getRESULT().getTwitterUsername());
                        PrefsManager.getInstance().put(context, "TWITTER_SESSION_ID", profile.getRESULT().getTwitterId());
                    }
                } catch (Exception e) {
                    AppUtils.showToast(context, context.getString(R.string.failure_msg));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                AppUtils.showToast(context, context.getString(R.string.failure_msg));
            }
        });
    }
}
