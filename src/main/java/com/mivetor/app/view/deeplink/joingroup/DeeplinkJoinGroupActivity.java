/*
 * Entry activity for join-group links, drawn on a transparent background. Parsing takes the last
 * path segment as the access code and the courseId query parameter, saves the code and the URL in
 * the preferences store, and returns DeeplinkData with destination 16. The main-screen route shows
 * DeeplinkJoinGroupFragment over this activity with that data as its argument. The login route
 * sends links that carry a course id to DeeplinkJoinProgramActivity and leaves the rest to the
 * base class.
 */
package com.mivetor.app.view.deeplink.joingroup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivetor.app.view.deeplink.BaseDeeplinkActivity;
import com.mivetor.app.view.deeplink.DeeplinkJoinProgramActivity;
import com.mivetor.app.view.gcm.DeeplinkData;

import org.parceler.Parcels;

import app.course.ContentUtils;

import java.util.List;

public class DeeplinkJoinGroupActivity extends BaseDeeplinkActivity {
    @Override
    public final int resolveBackgroundColor() {
        return android.R.color.transparent;
    }

    @Override
    public final DeeplinkData parseDeeplink(Intent intent) {
        String intentAction = intent.getAction();
        Uri deeplink = intent.getData();

        if (Intent.ACTION_VIEW.equals(intentAction) && deeplink != null) {
            List<String> path = deeplink.getPathSegments();

            // An empty path gives a null access code instead of a lookup in an empty list; the
            // fragment then skips its query.
            String accessCode = path.isEmpty() ? null : ContentUtils.listElementFromEnd(path, 1);
            String courseId = deeplink.getQueryParameter("courseId");

            // The fragment's onCreate sets both values back to null, so they last only until the
            // dialog is created.
            preferencesStore.setAccessCode(accessCode);
            preferencesStore.setDeeplinkUrl(deeplink.toString());

            // The course id goes in the seventh argument and the access code in the eleventh.
            DeeplinkData deeplinkData = new DeeplinkData(16,
                    null, null, null, null, null,
                    courseId, null, null, null, accessCode,
                    null, deeplink.toString());
            deeplinkData.setFromClosed(true);

            return deeplinkData;
        }

        return null;
    }

    @Override
    public final void openMainScreen(DeeplinkData deeplinkData) {
        DeeplinkJoinGroupFragment fragment = new DeeplinkJoinGroupFragment();
        Bundle args = new Bundle();
        args.putParcelable("deeplink", Parcels.wrap(deeplinkData));
        fragment.setArguments(args);
        // setCancelable on the fragment blocks back presses and outside taps. Before show,
        // getDialog is normally still null, so the second call only matters if a dialog already
        // exists.
        fragment.setCancelable(false);
        if (fragment.getDialog() != null) {
            fragment.getDialog().setCancelable(false);
        }
        fragment.show(getSupportFragmentManager(), "DeeplinkJoinGroupFragment");
    }

    @Override
    public final void openLoginScreen(DeeplinkData deeplinkData) {
        // Example: a link with "?courseId=c9" opens DeeplinkJoinProgramActivity with the wrapped
        // data under "deeplink", where DeeplinkClickListener later unwraps it. A link with no
        // courseId, or an empty one, takes the base login route.
        if (!TextUtils.isEmpty(deeplinkData.getCourseId())) {
            Intent intent = new Intent(this, DeeplinkJoinProgramActivity.class);
            intent.putExtra("deeplink", Parcels.wrap(deeplinkData));
            startActivity(intent);
            finish();
        } else {
            super.openLoginScreen(deeplinkData);
        }
    }
}
