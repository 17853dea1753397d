package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mivetor.app.R;
import com.mivetor.app.view.misc.ThemedRelativeLayout;

/**
 * The views of the upload action screen (layout activity_upload) that UploadActivity reads.
 * loadingProgress is the included loading overlay, whose root is a ThemedRelativeLayout.
 */
public final class UploadBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView captureContainerTitle;
    public final ImageView captureContainerImage;
    public final RelativeLayout uploadContainerExpandCollapse;
    public final TextView uploadTitle;
    public final RelativeLayout relativeUploadFile;
    public final RelativeLayout relativeUploadedFile;
    public final TextView uploadFileName;
    public final LoadingProgressBinding loadingProgress;

    public UploadBinding(LinearLayout rootView, TextView captureContainerTitle, ImageView captureContainerImage,
            RelativeLayout uploadContainerExpandCollapse, TextView uploadTitle, RelativeLayout relativeUploadFile,
            RelativeLayout relativeUploadedFile, TextView uploadFileName, LoadingProgressBinding loadingProgress) {
        this.rootView = rootView;
        this.captureContainerTitle = captureContainerTitle;
        this.captureContainerImage = captureContainerImage;
        this.uploadContainerExpandCollapse = uploadContainerExpandCollapse;
        this.uploadTitle = uploadTitle;
        this.relativeUploadFile = relativeUploadFile;
        this.relativeUploadedFile = relativeUploadedFile;
        this.uploadFileName = uploadFileName;
        this.loadingProgress = loadingProgress;
    }

    public static UploadBinding inflate(LayoutInflater inflater) {
        // The base screen has set this layout already (BaseActivity.onCreate with getLayoutId) and bound its views:
        // the binding takes that tree, so the views shown are the ones the screen's fields hold.
        if (inflater.getContext() instanceof android.app.Activity) {
            android.view.ViewGroup content = ((android.app.Activity) inflater.getContext()).findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0 && content.getChildAt(0).findViewById(R.id.uploadTitle) != null) {
                return bind(content.getChildAt(0));
            }
        }
        return bind(inflater.inflate(R.layout.activity_upload, null, false));
    }

    public static UploadBinding bind(View root) {
        return new UploadBinding((LinearLayout) root, root.findViewById(R.id.captureContainerTitle),
                root.findViewById(R.id.captureContainerImage), root.findViewById(R.id.uploadContainerExpandCollapse),
                root.findViewById(R.id.uploadTitle), root.findViewById(R.id.relativeUploadFile),
                root.findViewById(R.id.relativeUploadedFile), root.findViewById(R.id.uploadFileName),
                new LoadingProgressBinding(root.findViewById(R.id.loadingProgress)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The included loading overlay: a ThemedRelativeLayout that covers the screen while a file loads. */
    public static final class LoadingProgressBinding implements ViewBinding {
        public final ThemedRelativeLayout container;

        public LoadingProgressBinding(ThemedRelativeLayout container) {
            this.container = container;
        }

        @Override
        public View getRoot() {
            return container;
        }
    }
}
