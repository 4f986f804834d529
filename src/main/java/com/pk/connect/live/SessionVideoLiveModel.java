/*
 * Gson-mapped link between a video id, a session id and a live count, with value equality over all
 * three fields.
 */
package com.pk.connect.live;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SessionVideoLiveModel {
    @SerializedName("video_id")
    public String video_id;
    @SerializedName("session_id")
    public String session_id;
    @SerializedName("live_count")
    public long live_count;

    /**
     * Plain assignment: nulls and negative counts are stored as given.
     */
    public SessionVideoLiveModel(String video_id, String session_id, long live_count) {
        this.video_id = video_id;
        this.session_id = session_id;
        this.live_count = live_count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SessionVideoLiveModel that = (SessionVideoLiveModel) o;
        // live_count is part of equality, so the same video and session with counts 4 and 5 are
        // unequal.
        return live_count == that.live_count && Objects.equals(session_id, that.session_id)
                && Objects.equals(video_id, that.video_id);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals.
        return Objects.hash(video_id, session_id, live_count);
    }

    @Override
    public String toString() {
        return "SessionVideoLiveModel{" +
                "video_id='" + video_id + '\'' +
                ", session_id='" + session_id + '\'' +
                ", live_count=" + live_count +
                '}';
    }
}
