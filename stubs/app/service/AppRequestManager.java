// Stand-in for Google Play services' parcel reading helpers (part of a sign-in
// service, which this build stands in for), as app.service.RemoteStub reads a binder transaction with them.
package app.service;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppRequestManager {
    private AppRequestManager() {
    }

    /** A parcelable written after a presence flag: 0 means none was written. */
    public static Object readParcelable(Parcel data, Parcelable.Creator creator) {
        return data.readInt() == 0 ? null : creator.createFromParcel(data);
    }

    /** A transaction must have been read to its end. */
    public static void finishReading(Parcel data) {
        int left = data.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
