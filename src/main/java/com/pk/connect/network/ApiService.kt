/*
 * Retrofit interface with one suspend GET call to getDistrict that returns the raw response body.
 */
package com.pk.connect.network

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {
    @GET("getDistrict")
    suspend fun getDistricts(@Query("state_name") state_name: String): ResponseBody
}
