/*
 * Handles clicks on journey posts by kind. Kind 0 gathers camera, audio and storage permissions,
 * filters them with two StringFilterPredicate passes, then opens the camera, asks for permissions
 * directly, or shows an explanatory dialog first; any other kind restores the fragment's header
 * when a fragment is set.
 */
package app.journey.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.activity.DeferredAction;

import com.mivetor.app.R;
import com.mivetor.app.view.journey.JourneyFragment;
import com.mivetor.app.view.journey.PostClickListener;
import com.mivetor.app.view.journey.viewholders.PostBigJourneyViewHolder;
import com.mivetor.app.view.journey.viewholders.PostSmallJourneyViewHolder;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.util.DialogBuilder;
import app.util.PermissionManager;
import app.util.StringFilterPredicate;

import app.view.dialog.ThemedDialog;

public final class JourneyClickListener implements View.OnClickListener {

    public final PostClickListener fragment;
    public final int kind;

    public JourneyClickListener(PostClickListener fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                int position = PostBigJourneyViewHolder.DEFAULT_INDEX;
                // Kind 0 casts without a null check, so it needs a JourneyFragment attached to a
                // context.
                JourneyFragment journeyFragment = (JourneyFragment) fragment;

                List<String> photoPermissions = PermissionManager.getStoragePermissions();
                final List<String> missingPermissions;
                // The whole permission flow runs only when the device reports a camera feature;
                // otherwise this click does nothing.
                if (journeyFragment.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    // Order is CAMERA, RECORD_AUDIO, then the storage list; the filters keep that
                    // order, so the request array follows it too.
                    final List<String> permissions = Stream.concat(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).stream(), photoPermissions.stream()).collect(Collectors.toList());
                    // Predicate kind 0 selects the entries held as missing; an empty result leads
                    // straight to openCamera.
                    missingPermissions = (List<String>) permissions.stream()
                            .filter(new StringFilterPredicate(0, journeyFragment))
                            .collect(Collectors.toList());
                    // Predicate kind 1 runs only over the first filter's result, so this list is
                    // always a subset of missingPermissions.
                    List<String> permissionsWithRationale = (List<String>) missingPermissions.stream()
                            .filter(new StringFilterPredicate(1, journeyFragment))
                            .collect(Collectors.toList());

                    if (!missingPermissions.isEmpty()) {
                        if (!permissionsWithRationale.isEmpty()) {
                            // explain first, then ask for the permissions that need a rationale
                            DialogBuilder.createOkDialog(journeyFragment.getContext(), R.string.error_title_generic,
                                    R.string.error_message_need_permissions, new DeferredAction(journeyFragment, 27, permissionsWithRationale),
                                    ThemedDialog.DialogStyle.REGULAR_DIALOG).buildDialog();
                        } else {
                            // Example: if only CAMERA passes the first filter and nothing passes
                            // the second, this requests an array holding only CAMERA, and the
                            // result comes back with request code 2.
                            journeyFragment.requestPermissions(missingPermissions.toArray(new String[0]), 2);
                        }
                    } else {
                        journeyFragment.openCamera();
                    }
                }
                break;
            default:
                int type = PostSmallJourneyViewHolder.VIEW_TYPE;
                if (fragment != null) {
                    ((JourneyFragment) fragment).restoreHeader();
                }
                break;
        }
    }

}
