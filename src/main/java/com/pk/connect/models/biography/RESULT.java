/*
 * Gson-mapped biography entry holding chapter, id, image path and rank as strings, which can also
 * be passed between Android components as a Parcelable.
 */
package com.pk.connect.models.biography;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RESULT implements Parcelable {

    @SerializedName("chapter")
    private String chapter;
    @SerializedName("id")
    private String id;
    @SerializedName("image_path")
    private String imagePath;
    @SerializedName("rank")
    private String rank;

    /**
     * Reads the four strings in the same order writeToParcel writes them: id, imagePath, rank,
     * chapter. Changing one order without the other silently shifts values between fields.
     */
    protected RESULT(Parcel in) {
        id = in.readString();
        imagePath = in.readString();
        rank = in.readString();
        chapter = in.readString();
    }

    /**
     * Static factory the Android framework looks up to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<RESULT> CREATOR = new Creator<RESULT>() {
        @Override
        public RESULT createFromParcel(Parcel in) {
            return new RESULT(in);
        }

        @Override
        public RESULT[] newArray(int size) {
            return new RESULT[size];
        }
    };

    public String getChapter() {
        return chapter;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getRank() {
        return rank;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(imagePath);
        dest.writeString(rank);
        dest.writeString(chapter);
    }
}
