/*
 * Parcelable creator that rebuilds an AudioItem through its byte constructor without reading from
 * the parcel, and allocates AudioItem arrays of the requested size.
 */
package com.mivorio.dev331365.app404031;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new AudioItem((byte) 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AudioItem[size];
    }
}
