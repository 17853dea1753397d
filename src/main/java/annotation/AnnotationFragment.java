package annotation;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The screen that opens a report's screenshot for marking up: it shows the report title and the
 * image given in its arguments ("title", "image_uri", "name").
 */
public final class AnnotationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        ImageView image = new ImageView(inflater.getContext());
        Bundle arguments = getArguments();
        if (arguments != null) {
            title.setText(arguments.getString("title"));
            Uri uri = arguments.getParcelable("image_uri");
            if (uri != null) {
                image.setImageURI(uri);
            }
            image.setContentDescription(arguments.getString("name"));
        }
        layout.addView(title);
        layout.addView(image);
        return layout;
    }
}
