/*
 * Rebuilds a ParcelableRequest from a parcel by reading its fields in one fixed order, which must
 * match the order they were written in. The reads are ints, strings, a boolean stored as an int,
 * three optional maps each preceded by a presence int, and a BodyEntry parcelable. Any throwable
 * is logged as a warning, and the request is returned with whatever was read before the failure.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import anet.channel.request.BodyEntry;
import anet.channel.util.ALog;

import anetwork.channel.aidl.ParcelableRequest;

public final class ParcelableRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ParcelableRequest parcelableRequest = new ParcelableRequest();
        try {
            parcelableRequest.b = parcel.readInt();
            parcelableRequest.c = parcel.readString();
            parcelableRequest.d = parcel.readString();
            // Only 1 gives true; 0 and every other value give false.
            parcelableRequest.e = parcel.readInt() == 1;
            parcelableRequest.f = parcel.readString();
            // A zero here skips the map. The presence int is consumed either way, which keeps the
            // reads after it aligned; the two optional maps below follow the same rule.
            if (parcel.readInt() != 0) {
                parcelableRequest.g = parcel.readHashMap(ParcelableRequest.class.getClassLoader());
            }
            if (parcel.readInt() != 0) {
                parcelableRequest.h = parcel.readHashMap(ParcelableRequest.class.getClassLoader());
            }
            // The class loader resolves the parcelled BodyEntry class.
            parcelableRequest.a = (BodyEntry) parcel.readParcelable(ParcelableRequest.class.getClassLoader());
            parcelableRequest.i = parcel.readInt();
            parcelableRequest.j = parcel.readInt();
            parcelableRequest.k = parcel.readString();
            parcelableRequest.l = parcel.readString();
            if (parcel.readInt() != 0) {
                parcelableRequest.m = parcel.readHashMap(ParcelableRequest.class.getClassLoader());
            }
        } catch (Throwable th) {
            ALog.w("anet.ParcelableRequest", "[readFromParcel]", null, th, new Object[0]);
        }
        return parcelableRequest;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i2) {
        return new ParcelableRequest[i2];
    }
}
