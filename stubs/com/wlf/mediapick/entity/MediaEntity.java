// Stand-in for com.wlf.mediapick.entity.MediaEntity, written from the app's calls, because the
// library is not served here. The app passes it through Intents and ARouter, so it is Parcelable;
// it carries the picked file's path.
package com.wlf.mediapick.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaEntity implements Parcelable {

    private final String path;

    public MediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<MediaEntity> CREATOR = new Creator<MediaEntity>() {
        @Override
        public MediaEntity createFromParcel(Parcel source) {
            return new MediaEntity(source.readString());
        }

        @Override
        public MediaEntity[] newArray(int size) {
            return new MediaEntity[size];
        }
    };
}
