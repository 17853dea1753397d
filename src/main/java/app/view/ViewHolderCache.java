/*
 * Mutable index and count state kept around a SparseArray of views. reset zeroes the start and end
 * indexes and sets total to the array's current size.
 */
package app.view;

import android.util.SparseArray;
import android.view.View;

public final class ViewHolderCache {

    public int startIndex;
    public SparseArray<View> views;
    public int endIndex;
    public int total;
    public int scrollOffset;

    public final void reset(int visibleIndex) {
        startIndex = 0;
        endIndex = 0;
        // views must be assigned before reset is called; a null array throws here.
        total = views.size();

        ViewCacheMode.resolve(3);
        ViewCacheMode.resolve(3);
    }
}
