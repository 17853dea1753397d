/*
 * Sets a feature-request status label. The status number picks a text and a fallback color
 * resource through StatusIndexMap, and applyStatusColor then colors the view's background,
 * preferring a given color string over the resource.
 */
package featurerequest;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import announcement.db.AnnouncementDatabase;

import com.instabug.featuresrequest.R;

import androidx.core.content.ContextCompat;

public abstract class FeatureStatusViews {

    public static void applyStatus(int i, String str, TextView textView, Context context) {
        int i2;
        int i3;
        if (textView != null) {
            // i is 1-based, and index i - 1 must exist in the table, or an
            // ArrayIndexOutOfBoundsException is thrown. For i = 4 the table gives 1, which selects
            // the completed text and color. A slot left at 0 matches no case and returns before
            // any text or color is set.
            int i4 = StatusIndexMap.statusIndexes[i - 1];
            if (i4 != 1) {
                if (i4 != 2) {
                    i2 = R.color.ib_fr_color_planned;
                    if (i4 == 3) {
                        i3 = R.string.ib_feature_rq_status_planned;
                        textView.setText(i3);
                    } else if (i4 != 4) {
                        if (i4 != 5) {
                            return;
                        }
                        i3 = R.string.ib_feature_rq_status_maybe_later;
                        textView.setText(i3);
                        i2 = R.color.ib_fr_color_maybe_later;
                    } else {
                        i3 = R.string.ib_feature_rq_status_open;
                        textView.setText(i3);
                    }
                } else {
                    textView.setText(R.string.ib_feature_rq_status_inprogress);
                    i2 = R.color.ib_fr_color_in_progress;
                }
            } else {
                textView.setText(R.string.ib_feature_rq_status_completed);
                i2 = R.color.ib_fr_color_completed;
            }
            applyStatusColor(str, textView, context, i2);
        }
    }

    public static void applyStatusColor(String str, TextView textView, Context context, int i) {
        // A non-null str must be a color string that Color.parseColor accepts, or it throws
        // IllegalArgumentException; when str is null, the resource color i is used.
        int i2 = str != null ? Color.parseColor(str) : ContextCompat.getColor(context, i);
        AnnouncementDatabase.setViewBackgroundColor(textView, i2);
    }
}
