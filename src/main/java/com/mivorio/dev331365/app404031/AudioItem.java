package com.mivorio.dev331365.app404031;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Has no state to write, so it parcels as nothing.
 */
final class AudioItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    private AudioItem() {
    }

    /**
     * The byte is ignored. It only gives package code a constructor distinct from the private one.
     */
    AudioItem(byte b) {
        this();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
