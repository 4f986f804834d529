package listeners;

import com.pk.connect.models.tasksresponse.RESULT;

import config.UploadConfig;

/** Told by common.TaskHelper when a task is done by uploading proof files of the given type. */
public interface UploadTypeListener {
    void onUploadRequested(UploadConfig.Type type, RESULT data);
}
