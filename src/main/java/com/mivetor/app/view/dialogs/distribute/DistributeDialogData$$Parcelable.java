package com.mivetor.app.view.dialogs.distribute;

import android.os.Parcel;
import android.os.Parcelable;

import parceling.ParcelIdentityMap;
import parceling.ParcelFieldAccessor;
import parceling.ParcelableWrapper;

import errors.ParcelerException;

public class DistributeDialogData$$Parcelable implements Parcelable, ParcelableWrapper<DistributeDialogData> {


    public static DistributeDialogData read(android.os.Parcel parcel, ParcelIdentityMap parcelIdentityMap) {
        int id = parcel.readInt();
        // An id seen before means this object was already read in this parcel, so the same
        // instance is returned and shared references stay shared.
        if (parcelIdentityMap.contains(id)) {
            if (parcelIdentityMap.isInProgress(id)) {
                // The identity id was reserved but the instance is not yet complete, so a
                // reference back to it cannot be resolved.
                throw new ParcelerException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 0);
            }
            return parcelIdentityMap.get(id);
        } else {
            // A fresh slot is reserved before reading fields so nested reads cannot claim the same
            // index.
            int assigned = parcelIdentityMap.reserveId(ParcelIdentityMap.NULL_ID);
            DistributeDialogData instance;

            instance = new DistributeDialogData();

            parcelIdentityMap.put(assigned, instance);


            // The read order must match the write order exactly: organizationId, groupName,
            // organizationName, companyName, id.
            ParcelFieldAccessor.set(DistributeDialogData.class, instance, "organizationId", parcel.readString());

            ParcelFieldAccessor.set(DistributeDialogData.class, instance, "groupName", parcel.readString());

            ParcelFieldAccessor.set(DistributeDialogData.class, instance, "organizationName", parcel.readString());

            ParcelFieldAccessor.set(DistributeDialogData.class, instance, "companyName", parcel.readString());

            ParcelFieldAccessor.set(DistributeDialogData.class, instance, "id", parcel.readString());

            parcelIdentityMap.put(id, instance);


            return instance;
        }
    }

    public static void write(DistributeDialogData instance, android.os.Parcel parcel, int nestedFlags, ParcelIdentityMap parcelIdentityMap) {
        int id = parcelIdentityMap.getId(instance);
        // A known instance is written only as its id; the reader maps it back to the first copy.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelIdentityMap.reserveId(instance));

            // Field order here is the wire format; changing it without changing read breaks every
            // stored parcel.
            parcel.writeString(ParcelFieldAccessor.get(DistributeDialogData.class, instance, "organizationId"));

            parcel.writeString(ParcelFieldAccessor.get(DistributeDialogData.class, instance, "groupName"));

            parcel.writeString(ParcelFieldAccessor.get(DistributeDialogData.class, instance, "organizationName"));

            parcel.writeString(ParcelFieldAccessor.get(DistributeDialogData.class, instance, "companyName"));

            parcel.writeString(ParcelFieldAccessor.get(DistributeDialogData.class, instance, "id"));
        }
    }

    private DistributeDialogData data;

    public DistributeDialogData$$Parcelable(DistributeDialogData data) {
        this.data = data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // A new identity map per top-level write means sharing is tracked only within one parcel.
        write(data, parcel, flags, new ParcelIdentityMap());
    }

    @Override
    public DistributeDialogData getParcel() {
        return data;
    }

    public static final Parcelable.Creator<DistributeDialogData$$Parcelable> CREATOR = new Parcelable.Creator<DistributeDialogData$$Parcelable>() {

        @Override
        public DistributeDialogData$$Parcelable createFromParcel(Parcel parcel) {
            return new DistributeDialogData$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        @Override
        public DistributeDialogData$$Parcelable[] newArray(int size) {
            return new DistributeDialogData$$Parcelable[size];
        }
    };
}
