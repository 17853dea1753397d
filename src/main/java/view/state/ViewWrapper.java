/*
 * Wraps an expandable widget as its View with pending false and count zero; non-View widgets fail
 * the cast.
 */
package view.state;

import android.view.View;

import com.google.android.material.expandable.ExpandableWidget;

public final class ViewWrapper {
    public boolean pending;
    public final View view;
    public int count;
    public ViewWrapper(ExpandableWidget widget) {
        this.pending = false;
        this.count = 0;
        this.view = (View) widget;
    }
}
