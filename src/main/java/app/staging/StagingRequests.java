/*
 * Builds a Graph API POST request to me/staging_resources that uploads the content behind a Uri as
 * a single "file" parameter. A file Uri with a path is opened as a ParcelFileDescriptor, a content
 * Uri is passed through as it is, and any other scheme ends in a FacebookException.
 */
package app.staging;

import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.facebook.internal.Utility;
import com.facebook.GraphRequest;

import com.facebook.HttpMethod;
import com.facebook.FacebookException;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileNotFoundException;

public final class StagingRequests {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new StagingRequests();
    }

    public static final GraphRequest createStagingRequest(
            com.facebook.AccessToken tokenFactory,
            Uri uri,
            GraphRequest.Callback callback) throws FileNotFoundException {
        String path = uri.getPath();
        Utility environmentUtils = Utility.INSTANCE;
        GraphRequest.ParcelableResourceWithMimeType parcelablePart;
        GraphRequest.ParcelableResourceWithMimeType parcelablePart3;
        // Scheme checks ignore case, so FILE also matches; a file Uri without a path falls through
        // to the content check and then to the exception.
        if (StringsKt.equals("file", uri.getScheme(), true) && path != null) {
            // A missing file throws FileNotFoundException to the caller before any request is
            // built.
            ParcelFileDescriptor open = ParcelFileDescriptor.open(new File(path), 268435456);
            parcelablePart = new GraphRequest.ParcelableResourceWithMimeType(open);
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("file", parcelablePart);
            return new GraphRequest(tokenFactory, "me/staging_resources", bundle, HttpMethod.POST, callback);
        }
        if (StringsKt.equals("content", uri.getScheme(), true)) {
            parcelablePart3 = new GraphRequest.ParcelableResourceWithMimeType(uri);
            Bundle bundle2 = new Bundle(1);
            bundle2.putParcelable("file", parcelablePart3);
            return new GraphRequest(tokenFactory, "me/staging_resources", bundle2, HttpMethod.POST, callback);
        }
        throw new FacebookException("The image Uri must be either a file:// or content:// Uri");
    }

    private StagingRequests() {
    }
}
