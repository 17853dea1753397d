package com.mivetor.app.view.deeplink;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;

import org.robolectric.Robolectric;

/** A link opened as the system opens one: an Intent with action VIEW and the link only, resolved through the manifest. */
public final class Links {
    private Links() {
    }

    /** The screen the system picks for the link's path on the app's link host, opened with that Intent. */
    public static Activity open(String path) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + context.getString(R.string.link_host) + path));
        ResolveInfo screen = context.getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("no screen for " + view.getData(), screen);
        return Robolectric.buildActivity(Class.forName(screen.activityInfo.name).asSubclass(Activity.class), view).setup().get();
    }
}
