/*
 * Parcelable video record that can be built empty and filled through setters, or rebuilt from a
 * Parcel when passed between screens. Of its five strings, id, embedUrl and youTubeVideoId can be
 * read back, while url and videoUrl only have setters.
 */
package com.OBRERIO.traderonline.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One YouTube video of a listing or dealer: its id and path on the API, its watch and embed
 * links and its YouTube id.
 */
public class Video implements Parcelable {
    private String id;
    private String url;
    private String videoUrl;
    private String embedUrl;
    private String youTubeVideoId;

    public Video() {
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them. A new field must be
     * added at the same place in both.
     */
    protected Video(Parcel in) {
        id = in.readString();
        url = in.readString();
        videoUrl = in.readString();
        embedUrl = in.readString();
        youTubeVideoId = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    public void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    public String getYouTubeVideoId() {
        return youTubeVideoId;
    }

    public void setYouTubeVideoId(String youTubeVideoId) {
        this.youTubeVideoId = youTubeVideoId;
    }

    /**
     * flags is ignored, since every field is a String written the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(videoUrl);
        dest.writeString(embedUrl);
        dest.writeString(youTubeVideoId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
