/*
 * Immutable value holding a publishedTo string and a published flag, with value equality and
 * Android Parcelable support so it can be written to a Parcel and rebuilt from one.
 */
package app.program.publish;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for data related to a published program.
 */
public final class ProgramPublished implements Parcelable {
    public static final Parcelable.Creator<ProgramPublished> CREATOR = new ParcelCreator();
    public final String publishedTo;
    public final boolean published;

    public ProgramPublished(String publishedTo, boolean published) {
        // publishedTo must not be null; this also holds for values rebuilt from a Parcel, where a
        // null string fails here.
        Intrinsics.checkNotNullParameter(publishedTo, "publishedTo");
        this.publishedTo = publishedTo;
        this.published = published;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgramPublished)) {
            return false;
        }
        ProgramPublished other = (ProgramPublished) o;
        String otherPublishedTo = other.publishedTo;
        if (!Intrinsics.areEqual(this.publishedTo, otherPublishedTo)) {
            return false;
        }
        return published == other.published;
    }

    @Override
    public final int hashCode() {
        // Example: for publishedTo "a" (hash 97) the base is 97 * 31 = 3007, and published adds 1
        // to give 3008, while unpublished stays 3007.
        int result = publishedTo.hashCode() * 31;
        int publishedValue = this.published ? 1 : 0;
        return result + (publishedValue != 0 ? 1 : publishedValue);
    }

    @Override
    public final String toString() {
        return "ProgramPublished(publishedTo=" + publishedTo + ", published=" + published + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order must match the read order in ParcelCreator: the string first, then the flag
        // as 1 or 0.
        out.writeString(publishedTo);
        out.writeInt(published ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ProgramPublished(
                parcel.readString(),
                parcel.readInt() != 0
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new ProgramPublished[size];
        }
    }
}
