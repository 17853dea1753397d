/*
 * Sizes a ListView to the total height of all its rows plus dividers: it measures a fresh view for
 * each adapter item and then sets the sum as the layout height.
 */
package featurerequest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

public abstract class ListViewHeightHelper {

    public static void fitListViewHeight(ListView listView) {
        Adapter adapter;
        if (listView != null && (adapter = listView.getAdapter()) != null) {
            // Rows are measured no wider than the list, with height left unspecified. Three rows
            // of 40 pixels with a 2-pixel divider give 120 + 2 × 2 = 124.
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), Integer.MIN_VALUE);
            int i = 0;
            for (int i2 = 0; i2 < adapter.getCount(); i2++) {
                View view = adapter.getView(i2, null, listView);
                if (view != null) {
                    view.measure(makeMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, 0));
                    i += view.getMeasuredHeight();
                }
            }
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            layoutParams.height = ((adapter.getCount() - 1) * listView.getDividerHeight()) + i;
            listView.setLayoutParams(layoutParams);
            listView.requestLayout();
        }
    }
}
