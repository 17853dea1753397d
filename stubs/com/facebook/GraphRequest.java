// Stand-in for the Facebook Android SDK (a sign-in service, which this build stands in for rather than rebuilds): Facebook is not
// available on this build, so a Graph API request only holds what it was built with and is never
// sent.
package com.facebook;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class GraphRequest {
    public final AccessToken accessToken;
    public final String graphPath;
    public final Bundle parameters;
    public final HttpMethod httpMethod;
    public final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    /** Told the outcome of a request. */
    public interface Callback {
    }

    /** A file or content Uri sent as a request parameter; it parcels the resource it holds. */
    public static final class ParcelableResourceWithMimeType implements Parcelable {
        public final Parcelable resource;

        public ParcelableResourceWithMimeType(Parcelable resource) {
            this.resource = resource;
        }

        @Override
        public int describeContents() {
            return Parcelable.CONTENTS_FILE_DESCRIPTOR;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(resource, flags);
        }

        public static final Creator<ParcelableResourceWithMimeType> CREATOR = new Creator<ParcelableResourceWithMimeType>() {
            @Override
            public ParcelableResourceWithMimeType createFromParcel(Parcel in) {
                return new ParcelableResourceWithMimeType(in.readParcelable(ParcelableResourceWithMimeType.class.getClassLoader()));
            }

            @Override
            public ParcelableResourceWithMimeType[] newArray(int size) {
                return new ParcelableResourceWithMimeType[size];
            }
        };
    }
}
