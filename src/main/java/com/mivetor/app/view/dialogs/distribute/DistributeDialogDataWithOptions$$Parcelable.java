/*
 * Moves a DistributeDialogDataWithOptions through a Parcel. It writes an identity id, then the
 * nested DistributeDialogData through its own Parcelable helper, then the options list as a length
 * followed by one enum name per element. Passing the same IdentityCollection down keeps shared
 * instances as back-references across both levels.
 */
package com.mivetor.app.view.dialogs.distribute;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivetor.app.view.dialogs.OptionType;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

public class DistributeDialogDataWithOptions$$Parcelable implements Parcelable, ParcelWrapper<DistributeDialogDataWithOptions> {


    /**
     * The id check, reserve-then-fill steps and loop guard work as they do for
     * DistributeDialogData. The nested data object is read with this same map.
     */
    public static DistributeDialogDataWithOptions read(android.os.Parcel parcel, IdentityCollection parcelIdentityMap) {
        int id = parcel.readInt();
        if (parcelIdentityMap.containsKey(id)) {
            if (parcelIdentityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return parcelIdentityMap.get(id);
        } else {
            int assigned = parcelIdentityMap.reserve();
            DistributeDialogDataWithOptions instance;

            instance = new DistributeDialogDataWithOptions();

            parcelIdentityMap.put(assigned, instance);


            // The nested read uses this same parcelIdentityMap, so ids stay consistent with the
            // writer, which passes its map down as well.
            InjectionUtil.setField(DistributeDialogDataWithOptions.class, instance, "data", DistributeDialogData$$Parcelable.read(parcel, parcelIdentityMap));

            int size = parcel.readInt();
            ArrayList arrayList;
            // A negative size marks a null list (the writer uses -1), which is kept distinct from
            // an empty list (size 0).
            if (size < 0) {
                arrayList = null;
            } else {
                arrayList = new ArrayList<OptionType>(size);
                for (int i = 0; i < size; i++) {
                    String name = parcel.readString();
                    // Each element is stored as its enum constant name. A null string gives a null
                    // element, and a name that no longer matches any OptionType makes Enum.valueOf
                    // throw IllegalArgumentException.
                    arrayList.add(name == null ? null : Enum.valueOf(OptionType.class, name));
                }

            }

            InjectionUtil.setField(DistributeDialogDataWithOptions.class, instance, "options", arrayList);

            parcelIdentityMap.put(id, instance);


            return instance;
        }
    }

    /**
     * Writes the id or a back-reference, then the nested data, then the list. For a two-element
     * list the stream after the nested data is 2 followed by two name strings. For a null list it
     * is just -1.
     */
    public static void write(DistributeDialogDataWithOptions instance, android.os.Parcel parcel, int nestedFlags, IdentityCollection parcelIdentityMap) {
        int id = parcelIdentityMap.getKey(instance);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelIdentityMap.put(instance));

            // The nested object shares nestedFlags and the identity map, so a DistributeDialogData
            // reached twice in one parcel is written in full only once.
            DistributeDialogData$$Parcelable.write(InjectionUtil.getField(DistributeDialogData.class, DistributeDialogDataWithOptions.class, instance, "data"), parcel, nestedFlags, parcelIdentityMap);

            new InjectionUtil.GenericType<List<OptionType>>();
            // A null list is written as -1, which the reader turns back into null.
            if (InjectionUtil.getField(List.class, DistributeDialogDataWithOptions.class, instance, "options") == null) {
                parcel.writeInt(-1);
            } else {
                new InjectionUtil.GenericType<List<OptionType>>();
                parcel.writeInt(InjectionUtil.getField(List.class, DistributeDialogDataWithOptions.class, instance, "options").size());

                new InjectionUtil.GenericType<List<OptionType>>();
                // Null elements are written as null strings, which the reader turns back into null
                // elements.
                for (OptionType optionType : (List<OptionType>) InjectionUtil.getField(List.class, DistributeDialogDataWithOptions.class, instance, "options")) {
                    parcel.writeString(optionType == null ? null : optionType.name());
                }
            }
        }
    }

    private DistributeDialogDataWithOptions data;

    public DistributeDialogDataWithOptions$$Parcelable(DistributeDialogDataWithOptions data) {
        this.data = data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // A fresh IdentityCollection per top-level write, so ids are numbered from scratch for
        // each parcel.
        write(data, parcel, flags, new IdentityCollection());
    }

    @Override
    public DistributeDialogDataWithOptions getParcel() {
        return data;
    }

    public static final Parcelable.Creator<DistributeDialogDataWithOptions$$Parcelable> CREATOR = new Parcelable.Creator<DistributeDialogDataWithOptions$$Parcelable>() {

        @Override
        public DistributeDialogDataWithOptions$$Parcelable createFromParcel(Parcel parcel) {
            return new DistributeDialogDataWithOptions$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DistributeDialogDataWithOptions$$Parcelable[] newArray(int size) {
            return new DistributeDialogDataWithOptions$$Parcelable[size];
        }
    };
}
