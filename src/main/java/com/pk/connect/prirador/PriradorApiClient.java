package com.pk.connect.prirador;

import com.pk.connect.network.ApiClient;

import retrofit2.Retrofit;

/**
 * The Retrofit client of the WhatsApp sign-in's REST side; it is served beside the app's own
 * backend, so this is the app's client.
 */
public class PriradorApiClient {
    public static Retrofit getInstance() {
        return ApiClient.getClient();
    }
}
