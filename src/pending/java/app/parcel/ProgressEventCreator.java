/*
 * Rebuilds a DefaultProgressEvent from three ints, then a length and, when the length is positive,
 * a byte array into e. Exceptions are dropped and the partly filled event is returned.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.aidl.DefaultProgressEvent;

public final class ProgressEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        DefaultProgressEvent progressEvent = new DefaultProgressEvent();
        try {
            progressEvent.a = parcel.readInt();
            progressEvent.b_3 = parcel.readInt();
            progressEvent.c = parcel.readInt();
            int readInt = parcel.readInt();
            // A length of zero or below leaves e unset; otherwise the array is sized from this int
            // before the bytes are read into it.
            if (readInt > 0) {
                byte[] bArr = new byte[readInt];
                parcel.readByteArray(bArr);
                progressEvent.e = bArr;
            }
        } catch (Exception unused) {
        }
        return progressEvent;
    }

    @Override
    public final Object[] newArray(int i2) {
        return new DefaultProgressEvent[i2];
    }
}
