/*
 * Rebuilds a DefaultFinishEvent from a parcel by reading an int, a string and a serializable in
 * that order; newArray makes typed arrays for the Parcelable machinery.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.aidl.DefaultFinishEvent;

public final class FinishEventCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // The event is created before reading, so a failure part-way still returns it with the
        // fields read so far.
        DefaultFinishEvent finishEvent = new DefaultFinishEvent(0, null, null, null);
        try {
            finishEvent.b = parcel.readInt();
            finishEvent.c = parcel.readString();
            finishEvent.d = (o.a_2) parcel.readSerializable();
            return finishEvent;
        } catch (Throwable unused) {
            return finishEvent;
        }
    }

    @Override
    public Object[] newArray(int i2) {
        return new DefaultFinishEvent[i2];
    }
}
