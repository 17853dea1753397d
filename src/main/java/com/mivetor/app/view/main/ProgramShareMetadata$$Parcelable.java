/*
 * Wraps a ProgramShareMetadata as an Android Parcelable that also works as a Parceler
 * ParcelWrapper, so it can be passed in an Intent or Bundle. The static write emits an identity
 * int and then, the first time an instance is seen, its seven fields in a fixed order. The static
 * read consumes the same sequence in the same order, so the two must stay in step field for field.
 * One IdentityCollection is shared across a whole write or read pass, so repeated references to
 * one instance are written once and restored as one object.
 */
package com.mivetor.app.view.main;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ProgramShareMetadata$$Parcelable
    implements Parcelable,
        ParcelWrapper<com.mivetor.app.view.main.ProgramShareMetadata> {

  /**
   * The wrapped object that getParcel returns and writeToParcel writes; it is set once in the
   * constructor.
   */
  private com.mivetor.app.view.main.ProgramShareMetadata programShareMetadata$$0;

  /**
   * Android uses CREATOR to rebuild the wrapper, and each call decodes with a new
   * IdentityCollection, so identity numbers from one parcel never resolve against another.
   */
  public static final Parcelable.Creator<com.mivetor.app.view.main.ProgramShareMetadata$$Parcelable>
      CREATOR =
          new Parcelable.Creator<com.mivetor.app.view.main.ProgramShareMetadata$$Parcelable>() {
            @Override
            public com.mivetor.app.view.main.ProgramShareMetadata$$Parcelable createFromParcel(
                Parcel parcel) {
              return new com.mivetor.app.view.main.ProgramShareMetadata$$Parcelable(
                  read(parcel, new IdentityCollection()));
            }

            @Override
            public com.mivetor.app.view.main.ProgramShareMetadata$$Parcelable[] newArray(int size) {
              return new com.mivetor.app.view.main.ProgramShareMetadata$$Parcelable[size];
            }
          };

  /**
   * Reads the identity int first. An identity already known in this pass returns the object built
   * earlier instead of reading its fields again.
   */
  public static com.mivetor.app.view.main.ProgramShareMetadata read(
      Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // An identity that is still only reserved is treated as an instance loop and aborts the read
      // with ParcelerRuntimeException.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue."
                + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.",
            null);
      } else {
        return (ProgramShareMetadata) identityMap.get(identity);
      }
    } else {
      IdentityCollection identityMap2 = identityMap;
      // Reserve a slot so that nested references can detect instance loops
      int slot$1 = identityMap2.reserve();
      ProgramShareMetadata programShareMetadata = new ProgramShareMetadata();
      // The new instance goes into the reserved slot before any field is read.
      identityMap.put(slot$1, programShareMetadata);
      programShareMetadata.companyId = parcel.readString();
      // Booleans travel as ints: exactly 1 reads as true and any other value, such as 0, reads as
      // false.
      programShareMetadata.isTestCompany = parcel.readInt() == 1;
      programShareMetadata.canInviteUsersAsUser = parcel.readInt() == 1;
      programShareMetadata.companyName = parcel.readString();
      programShareMetadata.isCompanyOnly = parcel.readInt() == 1;
      programShareMetadata.courseId = parcel.readString();
      programShareMetadata.canInviteUsersAsAgent = parcel.readInt() == 1;
      // Registers the object under the number read from the parcel, so a later occurrence of that
      // number in this pass returns this same object.
      identityMap.put(identity, programShareMetadata);
      return programShareMetadata;
    }
  }

  public static void write(
      ProgramShareMetadata programShareMetadata,
      Parcel parcel,
      int flags,
      IdentityCollection identityMap) {
    // getKey returns -1 for an instance not yet written in this pass. For example, if one metadata
    // object appears twice in a list, the first write emits its identity and fields, and the
    // second emits only the identity.
    int identity = identityMap.getKey(programShareMetadata);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the instance and returns its new identity, which is written first so that
      // read can key the object by it.
      parcel.writeInt(identityMap.put(programShareMetadata));
      parcel.writeString(programShareMetadata.companyId);
      // true is written as 1 and false as 0, which matches the == 1 test in read.
      parcel.writeInt(programShareMetadata.isTestCompany ? 1 : 0);
      parcel.writeInt(programShareMetadata.canInviteUsersAsUser ? 1 : 0);
      parcel.writeString(programShareMetadata.companyName);
      parcel.writeInt(programShareMetadata.isCompanyOnly ? 1 : 0);
      parcel.writeString(programShareMetadata.courseId);
      parcel.writeInt(programShareMetadata.canInviteUsersAsAgent ? 1 : 0);
    }
  }

  @Override
  public com.mivetor.app.view.main.ProgramShareMetadata getParcel() {
    return programShareMetadata$$0;
  }

  public ProgramShareMetadata$$Parcelable(
      com.mivetor.app.view.main.ProgramShareMetadata programShareMetadata$$2) {
    programShareMetadata$$0 = programShareMetadata$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Each top-level write starts a fresh IdentityCollection, matching the fresh one that CREATOR
    // uses on the read side.
    write(programShareMetadata$$0, out, flags, new IdentityCollection());
  }
}
