/*
 * Parcels a ProgramShareModel, including its list of ProgramShareMetadata, so it can travel as the
 * share_model Intent extra. write emits an identity int, then organizationId and isShare. Next
 * comes the list, written as a length followed by each element through
 * ProgramShareMetadata$$Parcelable.write, and last canInviteCoCurators. read walks exactly the
 * same order. The one IdentityCollection is passed down into the element reads and writes, so a
 * metadata object listed twice is stored once and comes back as one shared instance.
 */
package com.mivetor.app.view.main;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ProgramShareModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.mivetor.app.view.main.ProgramShareModel> {

  /**
   * Holds the model that getParcel returns and writeToParcel serialises.
   */
  private com.mivetor.app.view.main.ProgramShareModel programShareModel$$0;

  public static final Parcelable.Creator<com.mivetor.app.view.main.ProgramShareModel$$Parcelable>
      CREATOR =
          new Parcelable.Creator<com.mivetor.app.view.main.ProgramShareModel$$Parcelable>() {
            @Override
            public com.mivetor.app.view.main.ProgramShareModel$$Parcelable createFromParcel(
                Parcel parcel) {
              // Each rebuild from a parcel starts its own IdentityCollection.
              return new com.mivetor.app.view.main.ProgramShareModel$$Parcelable(
                  read(parcel, new IdentityCollection()));
            }

            @Override
            public com.mivetor.app.view.main.ProgramShareModel$$Parcelable[] newArray(int size) {
              return new com.mivetor.app.view.main.ProgramShareModel$$Parcelable[size];
            }
          };

  public static com.mivetor.app.view.main.ProgramShareModel read(
      Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved identity means an instance loop, and the read stops with
      // ParcelerRuntimeException rather than continuing.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue."
                + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.",
            null);
      } else {
        return (ProgramShareModel) identityMap.get(identity);
      }
    } else {
      IdentityCollection identityMap2 = identityMap;
      // Reserve a slot so that nested references can detect instance loops
      int slot$1 = identityMap2.reserve();
      ProgramShareModel programShareModel = new ProgramShareModel();
      // The model is placed in its reserved slot before its fields and list elements are read.
      identityMap.put(slot$1, programShareModel);
      programShareModel.organizationId = parcel.readString();
      programShareModel.isShare = parcel.readInt() == 1;
      // A length of -1 stands for a null list, and 0 gives an empty list. For example, a two-entry
      // list is stored as 2 followed by two metadata records.
      int size$1 = parcel.readInt();
      List list$1;
      if (size$1 < 0) {
        list$1 = null;
      } else {
        list$1 = new ArrayList(size$1);
        for (int i2 = 0; i2 < size$1; i2++) {
          // Elements are read with the same identityMap, so an entry already read in this pass
          // comes back as the very same object.
          list$1.add(ProgramShareMetadata$$Parcelable.read(parcel, identityMap));
        }
      }
      programShareModel.programShareMetadata = list$1;
      // This flag is read only after every list element has been consumed, matching where write
      // places it.
      programShareModel.canInviteCoCurators = parcel.readInt() == 1;
      identityMap.put(identity, programShareModel);
      return programShareModel;
    }
  }

  public static void write(
      ProgramShareModel programShareModel,
      Parcel parcel,
      int flags,
      IdentityCollection identityMap) {
    // A model already written in this pass is emitted as its identity number alone.
    int identity = identityMap.getKey(programShareModel);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(programShareModel));
      parcel.writeString(programShareModel.organizationId);
      parcel.writeInt(programShareModel.isShare ? 1 : 0);
      if (programShareModel.programShareMetadata == null) {
        // -1 marks a null list, so that read restores null rather than an empty list.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(programShareModel.programShareMetadata.size());
        for (ProgramShareMetadata programShareMetadata : programShareModel.programShareMetadata) {
          ProgramShareMetadata$$Parcelable.write(programShareMetadata, parcel, flags, identityMap);
        }
      }
      parcel.writeInt(programShareModel.canInviteCoCurators ? 1 : 0);
    }
  }

  @Override
  public com.mivetor.app.view.main.ProgramShareModel getParcel() {
    return programShareModel$$0;
  }

  public ProgramShareModel$$Parcelable(
      com.mivetor.app.view.main.ProgramShareModel programShareModel$$2) {
    programShareModel$$0 = programShareModel$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // A fresh IdentityCollection is used per top-level write, mirroring CREATOR.
    write(programShareModel$$0, out, flags, new IdentityCollection());
  }
}
