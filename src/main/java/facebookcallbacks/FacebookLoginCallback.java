package facebookcallbacks;

import com.facebook.FacebookException;

import org.json.JSONObject;

/**
 * What FacebookLoginManager hands back: the signed-in user's Graph "me" object (id, name), the
 * SDK's error, or a cancelled sign-in.
 */
public interface FacebookLoginCallback {

    void onSuccess(JSONObject user);

    void onError(FacebookException error);

    void onCancel();
}
