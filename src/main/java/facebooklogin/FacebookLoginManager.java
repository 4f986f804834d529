/*
 * init must run first: it stores the activity and creates the callback manager that login and
 * onActivityResult both use. login registers a result callback on the shared LoginManager and then
 * starts a read-permission sign-in. The screen must pass its activity results on, or the outcome
 * never arrives. On success, a Graph "me" request for id and name runs asynchronously, and its
 * JSON goes to the callback set through setCallback, which must be in place by then.
 */
package facebooklogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;

import facebookcallbacks.FacebookLoginCallback;

/**
 * Facebook sign-in of the screens that link a Facebook account, over the served Facebook SDK:
 * login() signs in with public_profile through LoginManager, then the Graph "me" request's id and
 * name go to the callback. The screen passes its results on through onActivityResult.
 */
public class FacebookLoginManager {

    private Activity activity;
    private CallbackManager callbackManager;
    private FacebookLoginCallback callback;

    public void init(Activity activity) {
        this.activity = activity;
        callbackManager = CallbackManager.Factory.create();
    }

    public void setCallback(FacebookLoginCallback callback) {
        this.callback = callback;
    }

    public void login() {
        // A new callback is registered on every call, tied to the callback manager created in
        // init.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(), (user, response) -> {
                    // A null user means the Graph request failed; the exception from its error is
                    // passed on through onError.
                    if (user != null) {
                        callback.onSuccess(user);
                    } else {
                        callback.onError(response.getError().getException());
                    }
                });
                Bundle parameters = new Bundle();
                // Limits the returned "me" object to the id and name fields.
                parameters.putString("fields", "id,name");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(FacebookException error) {
                callback.onError(error);
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singletonList("public_profile"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without this forwarding, the callback registered in login is never called.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
