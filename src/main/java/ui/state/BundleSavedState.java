/*
 * Saved view state that keeps a map from string keys to Bundles on top of the parent's super
 * state. The parcel layout is super state, count, key array, then bundle array in the same index
 * order. The Parcel constructor reads these back in that exact order, so writer and reader must
 * change together.
 */
package ui.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

public final class BundleSavedState extends androidx.customview.view.AbsSavedState {
    
    /**
     * Both createFromParcel routes reach the Parcel constructor; the one without a loader passes
     * null.
     */
    public static final Creator<BundleSavedState> CREATOR = new ClassLoaderCreator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new BundleSavedState(parcel, null);
        }

        @Override
        public final Object[] newArray(int i) {
            return new BundleSavedState[i];
        }

        @Override
        public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new BundleSavedState(parcel, classLoader);
        }
    };
    
    public final SimpleArrayMap<String, Bundle> states;

    public BundleSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count must come first because it sizes both arrays before they are filled from the
        // parcel.
        int readInt = parcel.readInt();
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        // Bundles are read after keys, and index i pairs strArr[i] with bundleArr[i]. With a count
        // of 2, two keys then two bundles become two map entries.
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        // Presized to the count so the put loop does not grow the map.
        this.states = new SimpleArrayMap<>(readInt);
        for (int i = 0; i < readInt; i++) {
            this.states.put(strArr[i], bundleArr[i]);
        }
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("ExtendableSavedState{");
        append.append(Integer.toHexString(System.identityHashCode(this)));
        append.append(" states=");
        append.append(this.states);
        append.append("}");
        return append.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Written first because AbsSavedState's Parcel constructor reads the super state back
        // before this class reads the count.
        parcel.writeParcelable(getSuperState(), flags);
        int size = this.states.size();
        parcel.writeInt(size);
        String[] strArr = new String[size];
        Bundle[] bundleArr = new Bundle[size];
        // Copies keys and values by map index so both arrays share one ordering.
        for (int i = 0; i < size; i++) {
            strArr[i] = this.states.keyAt(i);
            bundleArr[i] = this.states.valueAt(i);
        }
        parcel.writeStringArray(strArr);
        parcel.writeTypedArray(bundleArr, 0);
    }

    /**
     * Used when saving: the map starts empty and is filled through the public states field before
     * writeToParcel.
     */
    public BundleSavedState(Parcelable parcelable) {
        super(parcelable);
        this.states = new SimpleArrayMap<>();
    }
}
