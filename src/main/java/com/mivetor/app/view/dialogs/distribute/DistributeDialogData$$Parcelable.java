/*
 * Moves a DistributeDialogData into and out of an Android Parcel using Parceler's identity map.
 * write and read must handle the five string fields in the same order: organizationId, groupName,
 * organizationName, companyName, id. An instance already written through the same
 * IdentityCollection is stored as its integer id alone. The wrapper class and CREATOR let the
 * object pass through a Bundle.
 */
package com.mivetor.app.view.dialogs.distribute;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class DistributeDialogData$$Parcelable implements Parcelable, ParcelWrapper<DistributeDialogData> {


    /**
     * Each record starts with an int id. An id that is already known resolves to the instance read
     * earlier. A new id is followed by the five strings in write order.
     */
    public static DistributeDialogData read(android.os.Parcel parcel, IdentityCollection parcelIdentityMap) {
        int id = parcel.readInt();
        if (parcelIdentityMap.containsKey(id)) {
            // A reserved id means the instance is still being built further up this same read, and
            // it cannot be returned half-filled.
            if (parcelIdentityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return parcelIdentityMap.get(id);
        } else {
            // A slot is reserved and filled before the fields are read, so any nested reference to
            // this object made during the read finds it in the map.
            int assigned = parcelIdentityMap.reserve();
            DistributeDialogData instance;

            instance = new DistributeDialogData();

            parcelIdentityMap.put(assigned, instance);


            // Fields are set by name with InjectionUtil, so renaming a field in
            // DistributeDialogData breaks this lookup.
            InjectionUtil.setField(DistributeDialogData.class, instance, "organizationId", parcel.readString());

            InjectionUtil.setField(DistributeDialogData.class, instance, "groupName", parcel.readString());

            InjectionUtil.setField(DistributeDialogData.class, instance, "organizationName", parcel.readString());

            InjectionUtil.setField(DistributeDialogData.class, instance, "companyName", parcel.readString());

            InjectionUtil.setField(DistributeDialogData.class, instance, "id", parcel.readString());

            // The instance is also stored under the id taken from the stream, so later
            // back-references that use that id return it.
            parcelIdentityMap.put(id, instance);


            return instance;
        }
    }

    /**
     * getKey gives -1 for an instance not yet written through this map. Writing the same object
     * twice writes a new id plus five strings the first time, and only that id the second time.
     */
    public static void write(DistributeDialogData instance, android.os.Parcel parcel, int nestedFlags, IdentityCollection parcelIdentityMap) {
        int id = parcelIdentityMap.getKey(instance);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            // put assigns the new id, and the caller writes it ahead of the fields, matching the
            // readInt at the start of read.
            parcel.writeInt(parcelIdentityMap.put(instance));

            // The order of these five writes must match the five reads in read, or the strings
            // land in the wrong fields.
            parcel.writeString(InjectionUtil.getField(String.class, DistributeDialogData.class, instance, "organizationId"));

            parcel.writeString(InjectionUtil.getField(String.class, DistributeDialogData.class, instance, "groupName"));

            parcel.writeString(InjectionUtil.getField(String.class, DistributeDialogData.class, instance, "organizationName"));

            parcel.writeString(InjectionUtil.getField(String.class, DistributeDialogData.class, instance, "companyName"));

            parcel.writeString(InjectionUtil.getField(String.class, DistributeDialogData.class, instance, "id"));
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
        // Each top-level write starts a fresh IdentityCollection, so back-references only work
        // inside one parcel.
        write(data, parcel, flags, new IdentityCollection());
    }

    @Override
    public DistributeDialogData getParcel() {
        return data;
    }

    public static final Parcelable.Creator<DistributeDialogData$$Parcelable> CREATOR = new Parcelable.Creator<DistributeDialogData$$Parcelable>() {

        @Override
        public DistributeDialogData$$Parcelable createFromParcel(Parcel parcel) {
            // The read side also starts with an empty map, matching writeToParcel.
            return new DistributeDialogData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DistributeDialogData$$Parcelable[] newArray(int size) {
            return new DistributeDialogData$$Parcelable[size];
        }
    };
}
