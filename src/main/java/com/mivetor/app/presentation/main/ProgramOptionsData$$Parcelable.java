/*
 * Writes a ProgramOptionsData into an Android Parcel and rebuilds it in one fixed order:
 * organizationId, isPublisher, programName, optionTypes, companyCourseMetadata. read must consume
 * exactly what write produced, in the same order, or every later field is misread. An
 * IdentityCollection gives each instance an int id, so an instance seen again is written as its id
 * only and read back as the same object.
 */
package com.mivetor.app.presentation.main;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ProgramRow;

import java.util.ArrayList;

public class ProgramOptionsData$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<ProgramOptionsData> {
    private ProgramOptionsData programOptionsData;

    public static final Parcelable.Creator<ProgramOptionsData$$Parcelable> CREATOR = new Parcelable.Creator<ProgramOptionsData$$Parcelable>() {
        @Override
        public ProgramOptionsData$$Parcelable createFromParcel(Parcel parcel) {
            // A new identity map per top-level read keeps ids meaningful only inside this one
            // parcel.
            return new ProgramOptionsData$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public ProgramOptionsData$$Parcelable[] newArray(int size) {
            return new ProgramOptionsData$$Parcelable[size];
        }
    };

    public ProgramOptionsData$$Parcelable(ProgramOptionsData programOptionsData) {
        this.programOptionsData = programOptionsData;
    }

    @Override
    public ProgramOptionsData getParcel() {
        return programOptionsData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(programOptionsData, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static ProgramOptionsData read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known id means the object was already rebuilt from this parcel, so it is returned
        // without reading any fields.
        if (identityMap.containsKey(identity)) {
            // A reserved but unfinished id means a reference loops back to an object still under
            // construction; deserialization stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProgramOptionsData) identityMap.get(identity);
        }

        // Provision for loops and circular references
        int reservation = identityMap.reserve();
        // Created empty and registered under a reservation before its fields are read, so a nested
        // reference back to it could find an entry.
        ProgramOptionsData programOptionsData = new ProgramOptionsData();
        identityMap.put(reservation, programOptionsData);

        // Assign fields
        programOptionsData.organizationId = parcel.readString();
        // The boolean travels as an int: write emits 1 or 0, and read treats 1 as true and any
        // other value as false.
        programOptionsData.isPublisher = parcel.readInt() == 1;
        programOptionsData.programName = parcel.readString();
        // -1 encodes a null list and 0 an empty one, so the two stay distinct after the round
        // trip.
        int optionTypes_COLLECTION_SIZE = parcel.readInt();
        ArrayList<ProgramMenuItem> optionTypes = (optionTypes_COLLECTION_SIZE < 0) ? null : new ArrayList<ProgramMenuItem>(optionTypes_COLLECTION_SIZE);
        for (int i = 0; i < optionTypes_COLLECTION_SIZE; i++) {
            String optionTypes_value = parcel.readString();
            optionTypes.add(optionTypes_value == null ? null : (ProgramMenuItem) Enum.valueOf(ProgramMenuItem.class, optionTypes_value));
        }
        programOptionsData.optionTypes = optionTypes;
        int companyCourseMetadata_COLLECTION_SIZE = parcel.readInt();
        ArrayList<ProgramRow.Lesson> companyCourseMetadata = (companyCourseMetadata_COLLECTION_SIZE < 0) ? null : new ArrayList<ProgramRow.Lesson>(companyCourseMetadata_COLLECTION_SIZE);
        for (int i = 0; i < companyCourseMetadata_COLLECTION_SIZE; i++) {
            // Lessons use Java serialization, so ProgramRow.Lesson must be Serializable and its
            // class must be loadable wherever the parcel is read.
            companyCourseMetadata.add((ProgramRow.Lesson) parcel.readSerializable());
        }
        programOptionsData.companyCourseMetadata = companyCourseMetadata;

        // Stores the finished object under the id from the stream, so later references to that id
        // resolve to it.
        identityMap.put(identity, programOptionsData);
        return programOptionsData;
    }

    public static void write(ProgramOptionsData programOptionsData, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap.getKey(programOptionsData);
        // A known instance (getKey not -1) is written as its id alone.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(programOptionsData));
            parcel.writeString(programOptionsData.organizationId);
            // Writes 1 for true and 0 for false, matching the read side's check for 1.
            parcel.writeInt(programOptionsData.isPublisher ? 1 : 0);
            parcel.writeString(programOptionsData.programName);
            if (programOptionsData.optionTypes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(programOptionsData.optionTypes.size());
                for (ProgramMenuItem optionTypes_item : programOptionsData.optionTypes) {
                    parcel.writeString(optionTypes_item == null ? null : optionTypes_item.name());
                }
            }
            if (programOptionsData.companyCourseMetadata == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(programOptionsData.companyCourseMetadata.size());
                for (ProgramRow.Lesson companyCourseMetadata_item : programOptionsData.companyCourseMetadata) {
                    parcel.writeSerializable(companyCourseMetadata_item);
                }
            }
        }
    }
}
