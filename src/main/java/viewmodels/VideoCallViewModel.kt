package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import api.ApiClient2
import api.RequestManager
import callbacks.ApiCallback
import com.google.gson.Gson
import com.pk.connect.live.SessionVideoLiveModel
import com.pk.connect.models.new_login.YTLiveHomeResponseModel
import com.pk.connect.network.ApiInterface

/**
 * The live session the video-call screen shows: fetched once from the backend's live session
 * data; while a session is live, sessionLiveData holds its embed page URL (video_id), its video
 * id (session_id) and the live user count. No session, or a failed call, leaves it empty.
 */
class VideoCallViewModel(application: Application) : AndroidViewModel(application), ApiCallback {
    val sessionLiveData = MutableLiveData<SessionVideoLiveModel>()

    init {
        RequestManager.getInstance().enqueue(application,
            ApiClient2.create(application, ApiInterface::class.java).getLiveSessionData(), this, 0)
    }

    override fun onSuccess(code: Int, response: String?, requestCode: Int) {
        val model = Gson().fromJson(response, YTLiveHomeResponseModel::class.java)
        val data = model?.data ?: return
        if (model.status == 200 && data.isLive == "1" && !data.youtubeVideoId.isNullOrBlank()) {
            sessionLiveData.value = SessionVideoLiveModel("https://www.youtube.com/embed/" + data.youtubeVideoId,
                data.youtubeVideoId, (data.total_live_users ?: 0).toLong())
        }
    }

    override fun onError(errorBody: String?, code: Int, message: String?) {
    }

    override fun onFailure() {
    }
}
