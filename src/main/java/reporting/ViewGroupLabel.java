/*
 * Builds the list of visible texts inside a container. It walks every visible descendant
 * recursively and records each non-empty TextView's text with its centre offset from the
 * container's visible centre. The list is then sorted by PointScore's own ordering.
 */
package reporting;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import app.reporting.PointScore;

/**
 * The texts shown inside a container, nearest to its centre first, from which a user step on the
 * container is named ("a container with ...").
 */
public final class ViewGroupLabel {
    public final StringBuilder buffer = new StringBuilder();
    public final ArrayList<PointScore> textEntries = new ArrayList<>();
    public final String containsFormat = "a container with \"%s\"";

    public ViewGroupLabel(ViewGroup group) {
        Rect groupRect = new Rect();
        // Screen coordinates, the same as the children's rects below, so the offsets can be
        // compared directly.
        group.getGlobalVisibleRect(groupRect);
        collect(group, groupRect);
        Collections.sort(textEntries);
    }

    private void collect(ViewGroup group, Rect groupRect) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // An INVISIBLE or GONE child is skipped together with its whole subtree.
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            // Subclasses of TextView, such as buttons, also contribute their text here.
            if (child instanceof TextView) {
                CharSequence text = ((TextView) child).getText();
                if (!TextUtils.isEmpty(text)) {
                    Rect childRect = new Rect();
                    child.getGlobalVisibleRect(childRect);
                    PointScore entry = new PointScore();
                    entry.label = text.toString();
                    // For example, a group centred at (200,100) and a child centred at (150,120)
                    // give the offset (-50,20).
                    entry.offsetX = childRect.exactCenterX() - groupRect.exactCenterX();
                    entry.offsetY = childRect.exactCenterY() - groupRect.exactCenterY();
                    textEntries.add(entry);
                }
            } else if (child instanceof ViewGroup) {
                // Passes the outer container's rect down, so nested texts are measured from the
                // outer centre, not from their own parent's centre.
                collect((ViewGroup) child, groupRect);
            }
        }
    }
}
