// Stand-in for Google Play services' connection result (part of a sign-in service, which this build stands in for):
// a status code and its message, written and read in the same order.
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultInfo implements Parcelable {
    public final int statusCode;
    public final String message;

    public ResultInfo(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
        dest.writeString(message);
    }

    public static final Creator<ResultInfo> CREATOR = new Creator<ResultInfo>() {
        @Override
        public ResultInfo createFromParcel(Parcel in) {
            return new ResultInfo(in.readInt(), in.readString());
        }

        @Override
        public ResultInfo[] newArray(int size) {
            return new ResultInfo[size];
        }
    };
}
