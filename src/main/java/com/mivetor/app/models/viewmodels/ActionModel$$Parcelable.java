/*
 * Serializes an ActionModel to an Android Parcel and rebuilds it field by field, so the model can
 * travel through Parcelable APIs. writeToParcel and the CREATOR's createFromParcel each start a
 * fresh IdentityCollection and call the static write or read, which can also be called with a
 * shared collection when an ActionModel sits inside a larger graph. The collection maps each
 * instance to an int key, so an instance already written is encoded as its key alone and read back
 * as the same object. read consumes values in exactly the order write produces them, so any change
 * to one must be mirrored in the other.
 */
package com.mivetor.app.models.viewmodels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

public class ActionModel$$Parcelable
    implements Parcelable, ParcelWrapper<ActionModel>
{

    /**
     * The wrapped instance, returned unchanged by getParcel; createFromParcel builds a new wrapper
     * around a freshly read model rather than reusing this one.
     */
    private ActionModel actionModel;

    @SuppressWarnings({
        "unused",
        "IncompleteCopyConstructor"
    })
    public ActionModel$$Parcelable(ActionModel actionModel) {
        this.actionModel = actionModel;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(actionModel, parcel, flags, new IdentityCollection());
    }

    /**
     * Each entry starts with an int: the existing key when this instance was already written with
     * the same collection, otherwise the new key from put followed by every field. getKey returns
     * -1 for an instance not yet recorded.
     */
    public static void write(ActionModel actionModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(actionModel);
        if (identity!= -1) {
            // A repeated instance costs one int and nothing else; read recognizes the key and
            // returns the earlier object without reading any fields.
            parcel .writeInt(identity);
        } else {
            // put records the instance before its fields go out, so any later reference to the
            // same object within this write finds the key.
            parcel .writeInt(identityMap .put(actionModel));
            // -1 marks a null Boolean or list
            if (actionModel .shared == null) {
                // Nullable Booleans take one or two ints: shared = null writes just -1, shared =
                // false writes 1 then 0, and shared = true writes 1 then 1.
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                int shared = ((actionModel .shared == true)?1 :0);
                parcel .writeInt(shared);
            }
            // A primitive boolean always takes exactly one int, 1 for true and 0 for false, with
            // no null marker.
            int singleChoice = ((actionModel .singleChoice == true)?1 :0);
            parcel .writeInt(singleChoice);
            parcel .writeString(actionModel .contentUrl_720p);
            // secondsUsed, and later reminder, go out as longs, so read must use readLong at the
            // same positions; reading an int there would shift every later value.
            parcel .writeLong(actionModel .secondsUsed);
            if (actionModel .notes == null) {
                parcel .writeInt(-1);
            } else {
                // A list writes its size and then each string: notes = ["a", "b"] writes 2, "a",
                // "b", an empty list writes just 0, and null writes -1. writeString also carries a
                // null element.
                parcel .writeInt(actionModel .notes.size());
                for (String note : actionModel .notes) {
                    parcel .writeString(note);
                }
            }
            int retriesBlocked = ((actionModel .retriesBlocked == true)?1 :0);
            parcel .writeInt(retriesBlocked);
            // interactionTime, order and lives are plain ints copied as they are, so a negative
            // value here has no null meaning and comes back unchanged.
            parcel .writeInt(actionModel .interactionTime);
            int denyContentCopy = ((actionModel .denyContentCopy == true)?1 :0);
            parcel .writeInt(denyContentCopy);
            parcel .writeString(actionModel .description);
            int completedByReminder = ((actionModel .completedByReminder == true)?1 :0);
            parcel .writeInt(completedByReminder);
            if (actionModel .actionVisible == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                int actionVisible = ((actionModel .actionVisible == true)?1 :0);
                parcel .writeInt(actionVisible);
            }
            parcel .writeString(actionModel .title);
            parcel .writeString(actionModel .audioUrl);
            parcel .writeString(actionModel .alternateText);
            int hasFeedback = ((actionModel .hasFeedback == true)?1 :0);
            parcel .writeInt(hasFeedback);
            parcel .writeString(actionModel .chapterId);
            parcel .writeString(actionModel .imageUrl);
            if (actionModel .isLocked == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                int locked = ((actionModel .isLocked == true)?1 :0);
                parcel .writeInt(locked);
            }
            parcel .writeString(actionModel .contentUrlOrg);
            if (actionModel .actionCompleted == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                int actionCompleted = ((actionModel .actionCompleted == true)?1 :0);
                parcel .writeInt(actionCompleted);
            }
            parcel .writeString(actionModel .courseId);
            parcel .writeString(actionModel .contentType);
            int contentUrlOrgEnabled = ((actionModel .contentUrlOrgEnabled == true)?1 :0);
            parcel .writeInt(contentUrlOrgEnabled);
            parcel .writeString(actionModel .placeholderAnswer);
            parcel .writeInt(actionModel .order);
            parcel .writeString(actionModel .userAction);
            parcel .writeLong(actionModel .reminder);
            parcel .writeInt(actionModel .lives);
            if (actionModel .hints == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(actionModel .hints.size());
                for (String hint : actionModel .hints) {
                    parcel .writeString(hint);
                }
            }
            parcel .writeString(actionModel .placeholderAnswerAugmented);
            parcel .writeString(actionModel .userId);
            int mcPoolingEnabled = ((actionModel .mcPoolingEnabled == true)?1 :0);
            parcel .writeInt(mcPoolingEnabled);
            int wallDisabled = ((actionModel .wallDisabled == true)?1 :0);
            parcel .writeInt(wallDisabled);
            parcel .writeString(actionModel .companyId);
            parcel .writeString(actionModel .contentUrl);
            parcel .writeString(actionModel .answer);
            parcel .writeString(actionModel .linkContentType);
            parcel .writeString(actionModel .actionId);
            if (actionModel .actionViewed == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                int actionViewed = ((actionModel .actionViewed == true)?1 :0);
                parcel .writeInt(actionViewed);
            }
            // studyLocked and hasNewFeedback close the entry; read ends on the same two values.
            int studyLocked = ((actionModel .studyLocked == true)?1 :0);
            parcel .writeInt(studyLocked);
            int hasNewFeedback = ((actionModel .hasNewFeedback == true)?1 :0);
            parcel .writeInt(hasNewFeedback);
        }
    }

    @Override
    @SuppressWarnings({
        "unchecked",
        "IncompleteCopyConstructor"
    })
    public ActionModel getParcel() {
        // Returns the model as passed to the constructor or as rebuilt by createFromParcel.
        return actionModel;
    }

    /**
     * Android rebuilds the wrapper through this static CREATOR; each createFromParcel call starts
     * a fresh IdentityCollection, so back-references resolve only within one read.
     */
    public final static Parcelable.Creator<ActionModel$$Parcelable> CREATOR = new Creator<ActionModel$$Parcelable>() {


        @Override
        public ActionModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ActionModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ActionModel$$Parcelable[] newArray(int size) {
            // Returns an array of nulls for the platform to fill.
            return new ActionModel$$Parcelable[size] ;
        }

    }
    ;

    /**
     * Mirrors write: the first int is either a key already seen with this collection or the key of
     * a new entry whose fields follow in write's order.
     */
    public static ActionModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A key that is reserved but not yet filled with an instance cannot be returned, so
            // reading stops with ParcelerRuntimeException.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                // A filled key returns the object built earlier, so references that pointed to one
                // instance before writing still point to one instance after reading.
                return ((ActionModel) identityMap .get(identity));
            }
        } else {
            // Register the instance before its fields are read
            int reservedId = identityMap .reserve();
            // Relies on the public no-argument constructor; the fields are then assigned directly,
            // which works because they have package access and this class is in the same package.
            ActionModel actionModel = new ActionModel();
            identityMap .put(reservedId, actionModel);
            // A negative marker stands for null
            int sharedFlag = parcel .readInt();
            // A negative flag yields null without reading a second int; otherwise the next int is
            // true only when it is exactly 1. Example: flag 1 followed by value 0 gives false.
            Boolean shared = ((sharedFlag <0)?null:(parcel .readInt() == 1));
            actionModel .shared = shared;
            // Any int other than 1 reads as false.
            actionModel .singleChoice = (parcel .readInt() == 1);
            actionModel .contentUrl_720p = parcel .readString();
            actionModel .secondsUsed = parcel .readLong();
            List<String> notes = null;
            int notesSize = parcel .readInt();
            // A negative size leaves notes null, while a size of 0 gives an empty list, so null
            // and empty stay distinct, matching what write sent.
            if (!(notesSize <0)) {
                notes = new ArrayList<String>(notesSize);
                for (int i = 0; (i <notesSize); i ++) {
                    notes .add(parcel .readString());
                }
            }
            actionModel .notes = notes;
            actionModel .retriesBlocked = (parcel .readInt() == 1);
            actionModel .interactionTime = parcel .readInt();
            actionModel .denyContentCopy = (parcel .readInt() == 1);
            actionModel .description = parcel .readString();
            actionModel .completedByReminder = (parcel .readInt() == 1);
            int actionVisibleFlag = parcel .readInt();
            Boolean actionVisible = ((actionVisibleFlag <0)?null:(parcel .readInt() == 1));
            actionModel .actionVisible = actionVisible;
            actionModel .title = parcel .readString();
            actionModel .audioUrl = parcel .readString();
            actionModel .alternateText = parcel .readString();
            actionModel .hasFeedback = (parcel .readInt() == 1);
            actionModel .chapterId = parcel .readString();
            actionModel .imageUrl = parcel .readString();
            int lockedFlag = parcel .readInt();
            Boolean locked = ((lockedFlag <0)?null:(parcel .readInt() == 1));
            actionModel .isLocked = locked;
            actionModel .contentUrlOrg = parcel .readString();
            int actionCompletedFlag = parcel .readInt();
            Boolean actionCompleted = ((actionCompletedFlag <0)?null:(parcel .readInt() == 1));
            actionModel .actionCompleted = actionCompleted;
            actionModel .courseId = parcel .readString();
            actionModel .contentType = parcel .readString();
            actionModel .contentUrlOrgEnabled = (parcel .readInt() == 1);
            actionModel .placeholderAnswer = parcel .readString();
            actionModel .order = parcel .readInt();
            actionModel .userAction = parcel .readString();
            actionModel .reminder = parcel .readLong();
            actionModel .lives = parcel .readInt();
            List<String> hints = null;
            int hintsSize = parcel .readInt();
            if (!(hintsSize <0)) {
                hints = new ArrayList<String>(hintsSize);
                for (int i = 0; (i <hintsSize); i ++) {
                    hints .add(parcel .readString());
                }
            }
            actionModel .hints = hints;
            // The value read replaces the field's initial value, so a null that was written stays
            // null after reading.
            actionModel .placeholderAnswerAugmented = parcel .readString();
            actionModel .userId = parcel .readString();
            actionModel .mcPoolingEnabled = (parcel .readInt() == 1);
            actionModel .wallDisabled = (parcel .readInt() == 1);
            actionModel .companyId = parcel .readString();
            actionModel .contentUrl = parcel .readString();
            actionModel .answer = parcel .readString();
            actionModel .linkContentType = parcel .readString();
            actionModel .actionId = parcel .readString();
            int actionViewedFlag = parcel .readInt();
            Boolean actionViewed = ((actionViewedFlag <0)?null:(parcel .readInt() == 1));
            actionModel .actionViewed = actionViewed;
            actionModel .studyLocked = (parcel .readInt() == 1);
            actionModel .hasNewFeedback = (parcel .readInt() == 1);
            // The instance is also stored under the key read from the parcel, so a later entry
            // carrying that key resolves to this object.
            identityMap .put(identity, actionModel);
            return actionModel;
        }
    }

}
