/*
 * Moves a DistributeOptionData through a Parcel. The class has no fields, so each record is only
 * the int identity id. read still applies the loop guard and registers the new instance under both
 * the reserved slot and the stream id.
 */
package com.mivetor.app.view.dialogs.distribute;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class DistributeOptionData$$Parcelable implements Parcelable, ParcelWrapper<DistributeOptionData> {


    /**
     * A new id creates an empty instance, with no field data following in the stream. A known id
     * returns the instance read before it.
     */
    public static DistributeOptionData read(android.os.Parcel parcel, IdentityCollection parcelIdentityMap) {
        int id = parcel.readInt();
        if (parcelIdentityMap.containsKey(id)) {
            if (parcelIdentityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return parcelIdentityMap.get(id);
        } else {
            int assigned = parcelIdentityMap.reserve();
            DistributeOptionData instance;

            instance = new DistributeOptionData();

            parcelIdentityMap.put(assigned, instance);



            // Without this put, a later back-reference to the same id would not find the instance.
            parcelIdentityMap.put(id, instance);


            return instance;
        }
    }

    /**
     * A new instance writes only its newly assigned id, and a repeated one writes its existing id.
     * Either way the record is one int.
     */
    public static void write(DistributeOptionData instance, android.os.Parcel parcel, int nestedFlags, IdentityCollection parcelIdentityMap) {
        int id = parcelIdentityMap.getKey(instance);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelIdentityMap.put(instance));

        }
    }

    private DistributeOptionData data;

    public DistributeOptionData$$Parcelable(DistributeOptionData data) {
        this.data = data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(data, parcel, flags, new IdentityCollection());
    }

    @Override
    public DistributeOptionData getParcel() {
        return data;
    }

    public static final Parcelable.Creator<DistributeOptionData$$Parcelable> CREATOR = new Parcelable.Creator<DistributeOptionData$$Parcelable>() {

        @Override
        public DistributeOptionData$$Parcelable createFromParcel(Parcel parcel) {
            return new DistributeOptionData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DistributeOptionData$$Parcelable[] newArray(int size) {
            return new DistributeOptionData$$Parcelable[size];
        }
    };
}
