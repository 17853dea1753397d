// Stand-in for a Google Play services sign-in parcel (a sign-in service, which this build stands in for rather than rebuilds): it
// carries the answer to an account resolution as a Bundle, written and read in the same order.
package app.signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class $$AutoValue_GameControllerEvent implements Parcelable {
    public final Bundle values;

    public $$AutoValue_GameControllerEvent(Bundle values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }

    public static final Creator<$$AutoValue_GameControllerEvent> CREATOR = new Creator<$$AutoValue_GameControllerEvent>() {
        @Override
        public $$AutoValue_GameControllerEvent createFromParcel(Parcel in) {
            return new $$AutoValue_GameControllerEvent(in.readBundle($$AutoValue_GameControllerEvent.class.getClassLoader()));
        }

        @Override
        public $$AutoValue_GameControllerEvent[] newArray(int size) {
            return new $$AutoValue_GameControllerEvent[size];
        }
    };
}
