package listeners;

/** Told by common.TaskHelper when a task's action is done, so the screen reports it to the server. */
public interface TaskUpdateListener {
    void updateTaskCompleteService(String taskId);
}
