/*
 * Serializes an EditViewModel to an Android Parcel and rebuilds it, using the same identity scheme
 * as ActionModel$$Parcelable. Each entry starts with an int key, and an instance already recorded
 * in the IdentityCollection is written as that key alone and read back as the same object. read
 * must take values in exactly the order write emits them.
 */
package com.mivetor.app.models.viewmodels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class EditViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<EditViewModel>
{

    private EditViewModel editViewModel;

    @SuppressWarnings({
        "unused",
        "IncompleteCopyConstructor"
    })
    public EditViewModel$$Parcelable(EditViewModel editViewModel) {
        this.editViewModel = editViewModel;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection per call means back-references resolve only within this one write.
        write(editViewModel, parcel, flags, new IdentityCollection());
    }

    public static void write(EditViewModel editViewModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(editViewModel);
        // getKey returns -1 for a new instance; any other value is a key written earlier, so only
        // that int goes out.
        if (identity!= -1) {
            parcel .writeInt(identity);
        } else {
            // The field order is showExplain, organizationId, chapterId, actionId, text,
            // canGenerateText, showIndents, contentType, courseId, which differs from the
            // constructor's parameter order; read follows this order, not the constructor's.
            parcel .writeInt(identityMap .put(editViewModel));
            // Each boolean is one int, 1 for true and 0 for false; strings such as text go through
            // writeString, which also carries null.
            int showExplain = ((editViewModel .showExplain == true)?1 :0);
            parcel .writeInt(showExplain);
            parcel .writeString(editViewModel .organizationId);
            parcel .writeString(editViewModel .chapterId);
            parcel .writeString(editViewModel .actionId);
            parcel .writeString(editViewModel .text);
            int canGenerateText = ((editViewModel .canGenerateText == true)?1 :0);
            parcel .writeInt(canGenerateText);
            int showIndents = ((editViewModel .showIndents == true)?1 :0);
            parcel .writeInt(showIndents);
            parcel .writeString(editViewModel .contentType);
            parcel .writeString(editViewModel .courseId);
        }
    }

    @Override
    @SuppressWarnings({
        "unchecked",
        "IncompleteCopyConstructor"
    })
    public EditViewModel getParcel() {
        return editViewModel;
    }

    public final static Parcelable.Creator<EditViewModel$$Parcelable> CREATOR = new Creator<EditViewModel$$Parcelable>() {


        @Override
        public EditViewModel$$Parcelable createFromParcel(Parcel parcel) {
            return new EditViewModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public EditViewModel$$Parcelable[] newArray(int size) {
            return new EditViewModel$$Parcelable[size] ;
        }

    }
    ;

    public static EditViewModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved key with no instance yet cannot be handed back, so deserialization stops
            // with ParcelerRuntimeException.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((EditViewModel) identityMap .get(identity));
            }
        } else {
            // Register the instance before its fields are read
            int reservedId = identityMap .reserve();
            // Builds through the no-argument constructor, then assigns the package-access fields
            // directly.
            EditViewModel editViewModel = new EditViewModel();
            identityMap .put(reservedId, editViewModel);
            // Only an int of exactly 1 reads as true.
            editViewModel .showExplain = (parcel .readInt() == 1);
            editViewModel .organizationId = parcel .readString();
            editViewModel .chapterId = parcel .readString();
            editViewModel .actionId = parcel .readString();
            editViewModel .text = parcel .readString();
            editViewModel .canGenerateText = (parcel .readInt() == 1);
            editViewModel .showIndents = (parcel .readInt() == 1);
            editViewModel .contentType = parcel .readString();
            editViewModel .courseId = parcel .readString();
            // Stored again under the key from the parcel, so a later entry with that key returns
            // this instance.
            identityMap .put(identity, editViewModel);
            return editViewModel;
        }
    }

}
