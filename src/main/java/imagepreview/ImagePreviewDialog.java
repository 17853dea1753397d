package imagepreview;

import android.app.Dialog;
import android.content.Context;

/**
 * The borderless dialog a post's picture is shown full size in; the caller sets its window,
 * content view and dismiss listener.
 */
public class ImagePreviewDialog extends Dialog {
    public ImagePreviewDialog(Context context) {
        super(context);
    }
}
