// Stand-in for a Google Play services sign-in parcel (a sign-in service, which this build stands in for rather than rebuilds): it
// carries a sign-in record as a Bundle, written and read in the same order.
package app.signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInRecord implements Parcelable {
    public final Bundle values;

    public SignInRecord(Bundle values) {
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

    public static final Creator<SignInRecord> CREATOR = new Creator<SignInRecord>() {
        @Override
        public SignInRecord createFromParcel(Parcel in) {
            return new SignInRecord(in.readBundle(SignInRecord.class.getClassLoader()));
        }

        @Override
        public SignInRecord[] newArray(int size) {
            return new SignInRecord[size];
        }
    };
}
