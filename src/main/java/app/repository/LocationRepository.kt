/*
 * Fetches three levels of location lists through ApiInterface: states with no input, districts for
 * a state name, and blocks for a district name. The name parameters let a caller chain levels, but
 * nothing here enforces that order. Each method enqueues its Call and returns its own long-lived
 * MutableLiveData immediately. It later posts the body on success, or null on an HTTP error or
 * failure.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.pk.connect.models.register.BlocksResponse
import com.pk.connect.models.register.DistrictsResponse
import com.pk.connect.models.register.StatesResponse
import com.pk.connect.network.ApiInterface

class LocationRepository(private val apiService: ApiInterface) {

    /**
     * Get States */
    private val statesLiveData = MutableLiveData<StatesResponse>()
    /**
     * No parameters. A repeat call posts a fresh list into the same statesLiveData rather than
     * creating a new holder.
     */
    fun fetchStates(): MutableLiveData<StatesResponse> {
        val call = apiService.getState()
        call.enqueue(object : Callback<StatesResponse> {
            override fun onResponse(
                call: Call<StatesResponse>,
                response: Response<StatesResponse>
            ) {
                if(response.isSuccessful){
                    statesLiveData.postValue(response.body())
                }else{
                    // An HTTP error and a network failure both post null, so observers get one
                    // signal for either.
                    statesLiveData.postValue(null)
                }
            }
            override fun onFailure(
                call: Call<StatesResponse>,
                t: Throwable
            ) {
                statesLiveData.postValue(null)
            }
        })
        return statesLiveData
    }

    /**
     * Get District */
    private val districtsLiveData = MutableLiveData<DistrictsResponse>()
    /**
     * stateName goes to getDistricts as given. Switching states quickly can leave
     * districtsLiveData holding whichever response arrived last.
     */
    fun fetchDistricts(stateName: String): MutableLiveData<DistrictsResponse> {
        val call = apiService.getDistricts(stateName)
        call.enqueue(object : Callback<DistrictsResponse> {
            override fun onResponse(
                call: Call<DistrictsResponse>,
                response: Response<DistrictsResponse>
            ) {
                if(response.isSuccessful){
                    districtsLiveData.postValue(response.body())
                }else{
                    districtsLiveData.postValue(null)
                }
            }
            override fun onFailure(
                call: Call<DistrictsResponse>,
                t: Throwable
            ) {
                districtsLiveData.postValue(null)
            }
        })
        return districtsLiveData
    }

    /**
     * Get Blocks */
    private val blocksLiveData = MutableLiveData<BlocksResponse>()
    /**
     * Same flow for blocks: district_name passes unchanged to getBlock, and any failure posts null
     * into blocksLiveData.
     */
    fun fetchBlocks(district_name: String): MutableLiveData<BlocksResponse> {
        val call = apiService.getBlock(district_name)
        call.enqueue(object : Callback<BlocksResponse> {
            override fun onResponse(
                call: Call<BlocksResponse>,
                response: Response<BlocksResponse>
            ) {
                if(response.isSuccessful){
                    blocksLiveData.postValue(response.body())
                }else{
                    blocksLiveData.postValue(null)
                }
            }
            override fun onFailure(
                call: Call<BlocksResponse>,
                t: Throwable
            ) {
                blocksLiveData.postValue(null)
            }
        })
        return blocksLiveData
    }
}
