// Stand-in for a Google Play services sign-in parcel (a sign-in service, which this build stands in for rather than rebuilds): it
// carries the answer to a sign-in as a Bundle, written and read in the same order.
package app.signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResponse implements Parcelable {
    public final Bundle values;

    public SignInResponse(Bundle values) {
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

    public static final Creator<SignInResponse> CREATOR = new Creator<SignInResponse>() {
        @Override
        public SignInResponse createFromParcel(Parcel in) {
            return new SignInResponse(in.readBundle(SignInResponse.class.getClassLoader()));
        }

        @Override
        public SignInResponse[] newArray(int size) {
            return new SignInResponse[size];
        }
    };
}
