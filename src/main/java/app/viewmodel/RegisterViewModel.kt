/*
 * Loads the state, district and block lists for registration from LocationRepository and
 * republishes each list through its own LiveData. fetchStates takes no argument, fetchDistricts
 * takes a state name and fetchBlocks takes a district name, each passed on unchanged. Each load
 * method observes the repository's result with the caller's lifecycle owner and copies every value
 * into a private MutableLiveData, which its getter exposes read-only.
 */
package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.LocationRepository
import com.pk.connect.models.register.BlocksResponse
import com.pk.connect.models.register.DistrictsResponse
import com.pk.connect.models.register.StatesResponse

class RegisterViewModel (private val registerRepository: LocationRepository): ViewModel() {

    private val districtData = MutableLiveData<DistrictsResponse>()
    private val stateData = MutableLiveData<StatesResponse>()
    private val blockData = MutableLiveData<BlocksResponse>()

    /**
     * A later call with another district adds a second observer that writes to the same field, so
     * getBlockData shows whichever reply arrives last.
     */
    fun loadBlocks(districtName: String, lifecycleOwner: LifecycleOwner) {
        registerRepository.fetchBlocks(districtName).observe(lifecycleOwner) {
            blockData.value = it
        }
    }

    fun loadDistricts(stateName: String, lifecycleOwner: LifecycleOwner) {
        registerRepository.fetchDistricts(stateName).observe(lifecycleOwner) {
            districtData.value = it
        }
    }

    fun loadStates(lifecycleOwner: LifecycleOwner) {
        registerRepository.fetchStates().observe(lifecycleOwner) {
            stateData.value = it
        }
    }

    fun getBlockData(): LiveData<BlocksResponse> = blockData
    fun getDistrictData(): LiveData<DistrictsResponse> = districtData
    fun getStateData(): LiveData<StatesResponse> = stateData

}
