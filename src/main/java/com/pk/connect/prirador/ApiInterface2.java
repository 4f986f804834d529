package com.pk.connect.prirador;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * REST side of the WhatsApp sign-in: looks up the account behind a WhatsApp id.
 */
public interface ApiInterface2 {
    @POST("getWAInfo")
    Call<WaInfoResponse> getWAInfo(@Header("clientId") String clientId, @Header("clientSecret") String clientSecret,
                                   @Header("Content-Type") String contentType, @Body HashMap<String, String> params);
}
