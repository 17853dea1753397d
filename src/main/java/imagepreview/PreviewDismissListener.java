package imagepreview;

import android.content.DialogInterface;

/**
 * Dismiss listener of the picture preview: the preview holds nothing to release, so closing it
 * needs no further step.
 */
public final class PreviewDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
