/*
 * Rebuilds a ParcelableHeader from a parcel: a flag int, then a map when the flag is 1, then an
 * int. Read errors are logged and the partly filled header is returned.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import anet.channel.util.ALog;

import anetwork.channel.aidl.ParcelableHeader;

public final class ParcelableHeaderCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ParcelableHeader header = new ParcelableHeader();
        try {
            // Any flag other than 1 skips the map read and leaves b at its default; the int after
            // it is read either way.
            if (parcel.readInt() == 1) {
                header.b = parcel.readHashMap(ParcelableHeader.class.getClassLoader());
            }
            header.a = parcel.readInt();
        } catch (Throwable th) {
            ALog.e("anet.ParcelableHeader", "[readFromParcel]", null, th, new Object[0]);
        }
        return header;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i2) {
        return new ParcelableHeader[i2];
    }
}
