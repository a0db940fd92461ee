/*
 * Saved-state parcelable that carries a map from string keys to Bundles alongside its parent's
 * state. writeToParcel writes the parent state, then the entry count, then all keys as one string
 * array and all values as one typed Bundle array. The Parcel constructor reads these back in the
 * same order and rebuilds the map entry by entry. CREATOR sends both createFromParcel variants to
 * that constructor, passing a null class loader when none is given.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import p.e_2;
import androidx.collection.SimpleArrayMap;

public final class ExtendableSavedState extends l1.a_2 {

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @NonNull
        @Override
        public ExtendableSavedState createFromParcel(@NonNull Parcel in, @Nullable ClassLoader loader) {
            return new ExtendableSavedState(in, loader);
        }

        @Nullable
        @Override
        public ExtendableSavedState createFromParcel(@NonNull Parcel in) {
            return new ExtendableSavedState(in, null );
        }

        @NonNull
        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(@NonNull Parcelable superState) {
        super(superState);

        states = new SimpleArrayMap<>();
    }

    @NonNull
    @Override
    public String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + states + "}";
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        super.writeToParcel(out, flags);
        final int mapSize = states.c;

        // The count goes first because the reader must size its key and value arrays before
        // reading them, and Parcel's array readers expect the preallocated length to match what
        // was written.
        out.writeInt(mapSize);
        final String[] keys = new String[mapSize];
        final Bundle[] values = new Bundle[mapSize];
        for (int i = 0; i < mapSize; i++) {
            keys[i] = states.i(i);
            values[i] = states.m(i);
        }

        out.writeStringArray(keys);

        out.writeTypedArray(values, 0);
    }

    public ExtendableSavedState(@NonNull Parcel in, @Nullable ClassLoader loader) {
        super(in, loader);

        int mapSize = in.readInt();

        String[] keys = new String[mapSize];

        in.readStringArray(keys);

        Bundle[] values = new Bundle[mapSize];

        in.readTypedArray(values, Bundle.CREATOR);

        states = new SimpleArrayMap<>(0);
        if (mapSize == 0) {
            states.a = e_2.a;
            states.b = e_2.c;
        }
        else {
            states.a(mapSize);
        }
        // writeToParcel reads c as the entry count, so it starts at zero here and grows as each
        // key and Bundle pair is put back in written order; a count of zero leaves states empty.
        states.c = 0;

        for (int i = 0; i < mapSize; i++) {
            states.put(keys[i], values[i]);
        }
    }
}
