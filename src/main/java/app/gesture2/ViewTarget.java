/*
 * Contract for querying a wrapped UI element: its type, geometry and state, its children, and how
 * to describe it as a screenshot entry or as a user step.
 */
package app.gesture2;

import android.app.Activity;
import android.graphics.Rect;

import java.util.concurrent.Future;

import app.reporting.ScreenshotEntry;

import steps.UserStep;

public interface ViewTarget
{
    int getTypeFlags();
    
    /**
     * GenericViewTarget returns null when there is no child at that index.
     */
    ViewTarget getChild(final int index);
    
    boolean isSeekBar();
    
    boolean isViewGroup();
    
    boolean isFocusable2();
    
    int getChildCount2();
    
    boolean isEditText();
    
    Rect getVisibleRect();
    
    boolean isClickableTarget(final float x, final float y);
    
    boolean isCheckable();
    
    boolean isChecked();
    
    float getElevation();
    
    boolean isObscured();
    
    void reset();
    
    boolean isSwitchOrPager();
    
    boolean isScrollable();
    
    Future<ScreenshotEntry> describeAsync();
    
    UserStep buildGestureInfo(final Activity holder, final String gesture);
    
    boolean matchesIds(final int[] ids);
}
