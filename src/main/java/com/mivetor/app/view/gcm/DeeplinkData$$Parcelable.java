/*
 * Wraps a DeeplinkData so it can travel in an Android Parcel, using Parceler's IdentityCollection
 * to track instances already written or read. write emits an int id followed by every field in a
 * fixed order, and read consumes the same sequence to rebuild the object. The two lists must stay
 * in step, or every later field is read from the wrong slot. Each top-level writeToParcel and
 * createFromParcel uses its own new identity collection, so repeats are recognised only within one
 * call.
 */
package com.mivetor.app.view.gcm;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class DeeplinkData$$Parcelable
    implements Parcelable, ParcelWrapper<DeeplinkData> {

  /**
   * The wrapped instance, which getParcel returns unchanged.
   */
  private DeeplinkData deeplinkData;

  public DeeplinkData$$Parcelable(DeeplinkData deeplinkData) {
    this.deeplinkData = deeplinkData;
  }

  @Override
  public DeeplinkData getParcel() {
    return deeplinkData;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(deeplinkData, parcel, flags, new IdentityCollection());
  }

  public static void write(DeeplinkData deeplinkData, Parcel parcel, int parcelFlags,
      IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written. For one already written in this call, only
    // its id is emitted, so the same object written twice costs one int the second time and reads
    // back as the same instance.
    int id = identityMap.getKey(deeplinkData);
    if (id != -1) {
      parcel.writeInt(id);
      return;
    }
    parcel.writeInt(identityMap.put(deeplinkData));
    parcel.writeString(deeplinkData.companyIdCourseId);
    parcel.writeString(deeplinkData.messageId);
    parcel.writeString(deeplinkData.deeplinkUrl);
    // Booleans go out as 1 or 0; read turns 1 back into true and any other value into false.
    parcel.writeInt(deeplinkData.showingDialog ? 1 : 0);
    parcel.writeString(deeplinkData.message);
    parcel.writeString(deeplinkData.userId);
    parcel.writeString(deeplinkData.urn);
    parcel.writeString(deeplinkData.organizationId);
    parcel.writeString(deeplinkData.companyId);
    parcel.writeInt(deeplinkData.dialogShown ? 1 : 0);
    parcel.writeInt(deeplinkData.showDialog ? 1 : 0);
    parcel.writeString(deeplinkData.chapterId);
    parcel.writeInt(deeplinkData.fromClosed ? 1 : 0);
    parcel.writeInt(deeplinkData.deeplinkType);
    parcel.writeString(deeplinkData.accessCode);
    parcel.writeString(deeplinkData.actionId);
    parcel.writeString(deeplinkData.courseId);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  public static final android.os.Parcelable.Creator<DeeplinkData$$Parcelable> CREATOR = new android.os.Parcelable.Creator<DeeplinkData$$Parcelable>() {

    public DeeplinkData$$Parcelable createFromParcel(Parcel parcel) {
      return new DeeplinkData$$Parcelable(DeeplinkData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public DeeplinkData$$Parcelable[] newArray(int size) {
      return new DeeplinkData$$Parcelable[size];
    }
  };

  public static DeeplinkData read(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    // A known id is either an instance already rebuilt, which is returned as is, or a slot still
    // reserved while its object is being read. A reserved slot would mean a loop, so it is
    // rejected.
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DeeplinkData) identityMap.get(id);
    }
    // Reserving and filling a slot before any field is read registers the new instance early in
    // the identity collection.
    int key = identityMap.reserve();
    DeeplinkData deeplinkData = new DeeplinkData();
    identityMap.put(key, deeplinkData);
    deeplinkData.companyIdCourseId = parcel.readString();
    deeplinkData.messageId = parcel.readString();
    deeplinkData.deeplinkUrl = parcel.readString();
    deeplinkData.showingDialog = parcel.readInt() == 1;
    deeplinkData.message = parcel.readString();
    deeplinkData.userId = parcel.readString();
    deeplinkData.urn = parcel.readString();
    deeplinkData.organizationId = parcel.readString();
    deeplinkData.companyId = parcel.readString();
    deeplinkData.dialogShown = parcel.readInt() == 1;
    deeplinkData.showDialog = parcel.readInt() == 1;
    deeplinkData.chapterId = parcel.readString();
    deeplinkData.fromClosed = parcel.readInt() == 1;
    deeplinkData.deeplinkType = parcel.readInt();
    deeplinkData.accessCode = parcel.readString();
    deeplinkData.actionId = parcel.readString();
    deeplinkData.courseId = parcel.readString();
    // The finished object is also stored under the id read from the parcel, so a later occurrence
    // of that id returns this same instance.
    identityMap.put(id, deeplinkData);
    return deeplinkData;
  }

}
