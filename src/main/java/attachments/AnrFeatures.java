package attachments;

import android.view.View;
import android.widget.ImageView;

/**
 * The report screen's list of attachments: the holder of an image or video item (its view and the
 * image view its thumbnail goes into) and the holder of an item's edit control.
 */
public final class AnrFeatures {

    public static final class ImageHolder {
        public final View view;
        public ImageView imageView;

        public ImageHolder(View view) {
            this.view = view;
        }
    }

    public static final class EditHolder {
        public final View view;

        public EditHolder(View view) {
            this.view = view;
        }
    }
}
