/*
 * Writes OptionTypeData into an Android Parcel and reads it back, using Parceler's identity map,
 * so an instance referenced twice in one parcel is written once and read back as the same object.
 * write emits an identity key; only for an instance not seen before does it then emit the list, as
 * a size followed by each option's name. read consumes the same sequence in the same order.
 * CREATOR and writeToParcel each start a fresh IdentityCollection per top-level call.
 */
package com.mivetor.app.view.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

public class OptionTypeData$$Parcelable
    implements Parcelable, ParcelWrapper<OptionTypeData> {

  private OptionTypeData optionTypeData$$0;

  public static final Parcelable.Creator<OptionTypeData$$Parcelable> CREATOR = new Parcelable
      .Creator<OptionTypeData$$Parcelable>() {
    @Override
    public OptionTypeData$$Parcelable createFromParcel(Parcel parcel) {
      return new OptionTypeData$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public OptionTypeData$$Parcelable[] newArray(int size) {
      return new OptionTypeData$$Parcelable[size];
    }
  };

  public OptionTypeData$$Parcelable(OptionTypeData optionTypeData$$2) {
    optionTypeData$$0 = optionTypeData$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(optionTypeData$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(OptionTypeData optionTypeData$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(optionTypeData$$1);
    // An instance already seen writes only its key, and the reader looks that key up instead of
    // rebuilding the object.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(optionTypeData$$1));
      {
        if (optionTypeData$$1.optionTypes == null) {
          // -1 marks a null list and is distinct from an empty list, which writes 0 and no names.
          // For [COPY_LINK, CANCEL], the values after the key are 2, "COPY_LINK", "CANCEL".
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(optionTypeData$$1.optionTypes.size());
          for (OptionType optionType$$17 : optionTypeData$$1.optionTypes) {
            parcel.writeString(optionType$$17 == null ? null : optionType$$17.name());
          }
        }
      }
    }
  }

  public static OptionTypeData read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // Reached when a slot that is still reserved comes up again before its instance has
        // finished reading.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OptionTypeData) identityMap.get(identity);
    }
    // The new object is reserved and registered before its fields are read, so nested references
    // resolve to it.
    int assignedId$$2 = identityMap.reserve();
    OptionTypeData optionTypeData$$3 = new OptionTypeData();
    identityMap.put(assignedId$$2, optionTypeData$$3);
    List<OptionType> optionTypes$$2;
    {
      int listSize$$6 = parcel.readInt();
      if (listSize$$6 < 0) {
        optionTypes$$2 = null;
      } else {
        optionTypes$$2 = new ArrayList<OptionType>(listSize$$6);
        for (int i$$6 = 0; i$$6 < listSize$$6; i$$6++) {
          OptionType optionType$$5;
          String optionTypeName$$5 = parcel.readString();
          // Enum.valueOf throws IllegalArgumentException when no constant matches the name; a null
          // name stays a null element.
          optionType$$5 = optionTypeName$$5 == null ? null : (OptionType) Enum.valueOf(OptionType.class, optionTypeName$$5);
          optionTypes$$2.add(optionType$$5);
        }
      }
    }
    optionTypeData$$3.optionTypes = optionTypes$$2;
    // The object is also registered under the key read from the parcel, so later references to
    // that key return it.
    identityMap.put(identity, optionTypeData$$3);
    return optionTypeData$$3;
  }

  @Override
  public OptionTypeData getParcel() {
    return optionTypeData$$0;
  }

}
