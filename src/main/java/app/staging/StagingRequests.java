package app.staging;

import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import app.tasks.g0_2;
import app.tasks.l0_2;

import app.events4.b0_2;
import app.events4.s_2;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileNotFoundException;

public final class StagingRequests {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new StagingRequests();
    }

    public static final b0_2 createStagingRequest(
            u4.a_2 tokenFactory,
            Uri uri,
            l0_2 callback) throws FileNotFoundException {
        String path = uri.getPath();
        g0_2 environmentUtils = g0_2.a;
        b0_2.f_2 parcelablePart;
        b0_2.f_2 parcelablePart3;
        if (StringsKt.g("file", uri.getScheme()) && path != null) {
            ParcelFileDescriptor open = ParcelFileDescriptor.open(new File(path), 268435456);
            parcelablePart = new b0_2.f_2(open);
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("file", parcelablePart);
            return new b0_2(tokenFactory, "me/staging_resources", bundle, u4.g0_2.POST, callback, 32);
        }
        if (StringsKt.g("content", uri.getScheme())) {
            parcelablePart3 = new b0_2.f_2(uri);
            Bundle bundle2 = new Bundle(1);
            bundle2.putParcelable("file", parcelablePart3);
            return new b0_2(tokenFactory, "me/staging_resources", bundle2, u4.g0_2.POST, callback, 32);
        }
        throw new s_2("The image Uri must be either a file:// or content:// Uri");
    }

    private StagingRequests() {
    }
}
