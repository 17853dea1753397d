/*
 * Carries a NotesOptionsDialogData through an Android Parcel so it can sit in a fragment's
 * arguments Bundle. write puts an instance id and then the options list, as a count (-1 for null)
 * followed by each option's name. read takes the same values back in the same order, so the two
 * must change together. A per-call IdentityCollection records instances by id, so an instance met
 * again is written as its id alone and read back as the same object. The private options field is
 * reached by name through InjectionUtil.
 */
package com.mivetor.app.view.dialogs.notes;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import noteoptions.NotesOption;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.List;

public class NotesOptionsDialogData$$Parcelable
    implements Parcelable, ParcelWrapper<NotesOptionsDialogData>
{

    /**
     * Each read through CREATOR gets a fresh IdentityCollection, so ids are only shared within one
     * parcel.
     */
    public static final Parcelable.Creator<NotesOptionsDialogData$$Parcelable> CREATOR = new Parcelable.Creator()
    {
        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            return new NotesOptionsDialogData$$Parcelable(NotesOptionsDialogData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public final Object[] newArray(int size)
        {
            return new NotesOptionsDialogData$$Parcelable[size];
        }
    };
    private NotesOptionsDialogData notesOptionsDialogData$$0;

    public NotesOptionsDialogData$$Parcelable(NotesOptionsDialogData notesOptionsDialogData$$3)
    {
        notesOptionsDialogData$$0 = notesOptionsDialogData$$3;
    }

    public static NotesOptionsDialogData read(Parcel parcel, IdentityCollection map)
    {
        int i = parcel.readInt();
        // An id already in the map refers to an instance read earlier
        if (map.containsKey(i))
        {
            if (map.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NotesOptionsDialogData)map.get(i);
        }
        // The empty instance is put under a reserved key before the list is read, and under the
        // parcel's id once it is filled.
        int j = map.reserve();
        NotesOptionsDialogData notesOptionsDialogData = new NotesOptionsDialogData();
        map.put(j, notesOptionsDialogData);
        // j is reused for the list size. -1 gives a null list; otherwise, for example, 2 reads two
        // strings, each turned into a NotesOption by valueOf, and a null string stays a null
        // entry.
        j = parcel.readInt();
        Object obj;
        if (j < 0)
        {
            obj = null;
        } else
        {
            obj = new ArrayList(j);
            for (int k = 0; k < j; k++)
            {
                String s = parcel.readString();
                NotesOption notesoption;
                if (s == null)
                {
                    notesoption = null;
                } else
                {
                    notesoption = NotesOption.valueOf(s);
                }
                ((List) (obj)).add(notesoption);
            }

        }
        // The field is set by its name, so renaming options in NotesOptionsDialogData breaks this
        // at run time, not at compile time.
        InjectionUtil.setField(NotesOptionsDialogData.class, notesOptionsDialogData, "options", obj);
        map.put(i, notesOptionsDialogData);
        return notesOptionsDialogData;
    }

    public static void write(NotesOptionsDialogData notesOptionsDialogData, Parcel parcel, int i, IdentityCollection map)
    {
        // getKey gives -1 for an instance not yet written in this call. A known instance is
        // written as its id alone, which read resolves to the earlier object.
        int j = map.getKey(notesOptionsDialogData);
        if (j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            parcel.writeInt(map.put(notesOptionsDialogData));
            new InjectionUtil.GenericType<>();
            // A null list is written as -1 with no entries. Otherwise the size comes first, then
            // one name per element, with a null element written as a null string; two options give
            // the id, 2, and two names.
            if (InjectionUtil.getField(List.class, NotesOptionsDialogData.class, notesOptionsDialogData, "options") == null)
            {
                parcel.writeInt(-1);
                return;
            }
            new InjectionUtil.GenericType<>();
            parcel.writeInt(InjectionUtil.getField(List.class, NotesOptionsDialogData.class, notesOptionsDialogData, "options").size());
            new InjectionUtil.GenericType<>();
            for (NotesOption notesoption : (List<NotesOption>) InjectionUtil.getField(List.class, NotesOptionsDialogData.class, notesOptionsDialogData, "options"))
            {
                parcel.writeString(notesoption == null ? null : notesoption.name());
            }
        }
    }

    @Override
    public NotesOptionsDialogData getParcel()
    {
        return notesOptionsDialogData$$0;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // A new IdentityCollection per write matches the fresh one CREATOR gives read.
        write(notesOptionsDialogData$$0, parcel, i, new IdentityCollection());
    }

}
