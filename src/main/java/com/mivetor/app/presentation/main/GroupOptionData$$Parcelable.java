/*
 * Writes a GroupOptionData into an Android Parcel and rebuilds it, field by field, in one fixed
 * order. write and read must mirror each other: organizationId, groupName, companyIds,
 * organizationName, subscriptionId, landingPageUrl, optionTypes. Reordering or adding a field on
 * one side only shifts every later read onto the wrong value. An IdentityCollection maps each
 * instance to an int id, so an object met twice is written once and read back as one shared
 * instance.
 */
package com.mivetor.app.presentation.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GroupOptionData$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<GroupOptionData> {
    private GroupOptionData groupOptionData;

    public static final Parcelable.Creator<GroupOptionData$$Parcelable> CREATOR = new Parcelable.Creator<GroupOptionData$$Parcelable>() {
        @Override
        public GroupOptionData$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel from CREATOR starts a fresh identity map, so ids only deduplicate
            // within a single parcel.
            return new GroupOptionData$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public GroupOptionData$$Parcelable[] newArray(int size) {
            return new GroupOptionData$$Parcelable[size];
        }
    };

    public GroupOptionData$$Parcelable(GroupOptionData groupOptionData) {
        this.groupOptionData = groupOptionData;
    }

    @Override
    public GroupOptionData getParcel() {
        return groupOptionData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(groupOptionData, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static GroupOptionData read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An id already in the map means this object was read earlier in the same parcel; in that
        // case the stream holds only the id, not the fields.
        if (identityMap.containsKey(identity)) {
            // A reserved id belongs to an object still being built, which means a reference loops
            // back to it; that case is rejected with an exception rather than returning a
            // half-filled instance.
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GroupOptionData) identityMap.get(identity);
        }

        // Provision for loops and circular references
        int reservation = identityMap.reserve();
        // The empty constructor is used and the fields are then assigned directly; this works
        // because the fields are package-private in the same package.
        GroupOptionData groupOptionData = new GroupOptionData();
        identityMap.put(reservation, groupOptionData);

        // Assign fields
        groupOptionData.organizationId = parcel.readString();
        groupOptionData.groupName = parcel.readString();
        // A size of -1 stands for a null list, so null and empty lists come back as different
        // values: -1 gives null and 0 gives an empty ArrayList.
        int companyIds_COLLECTION_SIZE = parcel.readInt();
        ArrayList<String> companyIds = (companyIds_COLLECTION_SIZE < 0) ? null : new ArrayList<String>(companyIds_COLLECTION_SIZE);
        for (int i = 0; i < companyIds_COLLECTION_SIZE; i++) {
            companyIds.add(parcel.readString());
        }
        groupOptionData.companyIds = companyIds;
        groupOptionData.organizationName = parcel.readString();
        groupOptionData.subscriptionId = parcel.readString();
        groupOptionData.landingPageUrl = parcel.readString();
        int optionTypes_COLLECTION_SIZE = parcel.readInt();
        ArrayList<GroupMenuItem> optionTypes = (optionTypes_COLLECTION_SIZE < 0) ? null : new ArrayList<GroupMenuItem>(optionTypes_COLLECTION_SIZE);
        for (int i = 0; i < optionTypes_COLLECTION_SIZE; i++) {
            String optionTypes_value = parcel.readString();
            // Enum entries travel as name(), so valueOf throws for a name this build does not
            // know; null elements stay null.
            optionTypes.add(optionTypes_value == null ? null : (GroupMenuItem) Enum.valueOf(GroupMenuItem.class, optionTypes_value));
        }
        groupOptionData.optionTypes = optionTypes;

        // Registers the finished object under the id read from the stream, so later references to
        // that id in the same parcel resolve to it.
        identityMap.put(identity, groupOptionData);
        return groupOptionData;
    }

    public static void write(GroupOptionData groupOptionData, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // getKey yields -1 for an object not yet written; otherwise only its id goes out, and read
        // looks it up instead of reading fields.
        int identity = identityMap.getKey(groupOptionData);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The id assigned by put is written first, so read can register the object under that
            // same id before reading its fields.
            parcel.writeInt(identityMap.put(groupOptionData));
            parcel.writeString(groupOptionData.organizationId);
            parcel.writeString(groupOptionData.groupName);
            if (groupOptionData.companyIds == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(groupOptionData.companyIds.size());
                for (String companyIds_item : groupOptionData.companyIds) {
                    parcel.writeString(companyIds_item);
                }
            }
            parcel.writeString(groupOptionData.organizationName);
            parcel.writeString(groupOptionData.subscriptionId);
            parcel.writeString(groupOptionData.landingPageUrl);
            if (groupOptionData.optionTypes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(groupOptionData.optionTypes.size());
                for (GroupMenuItem optionTypes_item : groupOptionData.optionTypes) {
                    parcel.writeString(optionTypes_item == null ? null : optionTypes_item.name());
                }
            }
        }
    }
}
