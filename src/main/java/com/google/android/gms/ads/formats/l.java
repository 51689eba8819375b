/*
 * Rebuilds PublisherAdViewOptions from a Parcel in the SafeParcel layout. It reads the object
 * header to learn where the object ends, walks the tagged fields up to that point, and keeps a
 * boolean (id 1) and a binder (id 2).
 */
package com.google.android.gms.ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class l implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        IBinder iBinder = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Each field header int carries the field id in its low 16 bits, and the reader uses
            // the whole int to find the field's length.
            switch (65535 & readInt) {
                case 1:
                    flag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 2:
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails if reading stopped anywhere other than the header's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PublisherAdViewOptions(flag, iBinder, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PublisherAdViewOptions[size];
    }
}
