/*
 * Gson-mapped live comment with value equality over all six fields, which LiveCommentAdapter
 * relies on to skip duplicates.
 */
package com.pk.connect.live;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class CommentModel {
    @SerializedName("message")
    public String message;
    @SerializedName("name")
    public String name;
    @SerializedName("profile_pic")
    public String profilePic;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("time")
    public long time;
    @SerializedName("code")
    public String code;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CommentModel that = (CommentModel) o;
        // Two comments match only when every field, code included, is equal; Objects.equals treats
        // two nulls as equal.
        return time == that.time && Objects.equals(message, that.message) && Objects.equals(name, that.name) && Objects.equals(profilePic, that.profilePic) && Objects.equals(userId, that.userId) && Objects.equals(code, that.code);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, so hash-based collections stay consistent with it.
        return Objects.hash(message, name, profilePic, userId, time, code);
    }

    @NotNull
    @Override
    public String toString() {
        // Leaves out code, so two comments that print alike can still be unequal.
        return "CommentModel{" +
                "message='" + message + '\'' +
                ", name='" + name + '\'' +
                ", profilePic='" + profilePic + '\'' +
                ", userId='" + userId + '\'' +
                ", time=" + time +
                '}';
    }
}
