/*
 * Concrete ViewTarget for any Android View, adding type flags and child access to the behaviour
 * inherited from AbstractViewTarget. Children are wrapped on demand through the transformer held
 * by the base class. Walking a hierarchy therefore alternates getChildCount2 and getChild on each
 * returned target.
 */
package app.gesture2;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;



public final class GenericViewTarget extends AbstractViewTarget<View>
{
    /**
     * A bit mask: 1 for any TextView, 2 for an EditText or either SearchView, 4 for image or
     * surface views. Example: an EditText is also a TextView and gives 1 | 2 = 3, an ImageButton
     * gives 4 and a LinearLayout gives 0.
     */
    @Override
    public final int getTypeFlags() {
        // result holds the matched view during each test, then the final flags or a failure.
        Object result;
        try {
            final kotlin.Result.Companion marker = kotlin.Result.Companion;
            final View view = this.originRef.get();
            if (view == null) {
                throw new IllegalArgumentException("Origin View is null".toString());
            }
            int textFlags = 0;
            if (!(view instanceof TextView)) {
                result = null;
            }
            else {
                result = view;
            }
            if (result != null) {
                textFlags = (0x0 | 0x1);
            }
            if (!(view instanceof EditText) && !(view instanceof SearchView) && !(view instanceof android.widget.SearchView)) {
                result = null;
            }
            else {
                result = view;
            }
            int editFlags = textFlags;
            if (result != null) {
                editFlags = (textFlags | 0x2);
            }
            if (!(view instanceof ImageView) && !(view instanceof ImageSwitcher) && !(view instanceof SurfaceView) && !(view instanceof TextureView)) {
                result = null;
            }
            else {
                result = view;
            }
            int flags = editFlags;
            if (result != null) {
                flags = (editFlags | 0x4);
            }
            result = flags;
        }
        catch (Throwable e) {
            final kotlin.Result.Companion marker = kotlin.Result.Companion;
            result = kotlin.ResultKt.createFailure(e);
        }
        // Any failure, including a collected view, returns 0 here instead of throwing as the base
        // accessors do.
        final Integer zero = 0;
        Object flagsOrDefault;
        if (result instanceof kotlin.Result.Failure) {
            flagsOrDefault = zero;
        }
        else {
            flagsOrDefault = result;
        }
        return ((Number) flagsOrDefault).intValue();
    }
    
    /**
     * Wraps the child at index with the transformer, giving null for a non-group, for an index
     * outside 0 to count - 1 (getChildAt gives null) or when the transformer throws. Only a
     * collected origin throws, because that check sits outside the try.
     */
    @Override
    public final ViewTarget getChild(final int index) {
        final View origin = this.originRef.get();
        if (origin == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
        }
        final View view = origin;
        Object transform;
        try {
            final kotlin.Result.Companion marker = kotlin.Result.Companion;
            ViewGroup group;
            if (view instanceof ViewGroup) {
                group = (ViewGroup) view;
            }
            else {
                group = null;
            }
            if (group != null) {
                final View child = group.getChildAt(index);
                if (child != null) {
                    transform = this.transformer.transform(child);
                }
                else {
                    transform = null;
                }
            }
            else {
                transform = null;
            }
        }
        catch (Throwable e) {
            final kotlin.Result.Companion marker = kotlin.Result.Companion;
            transform = kotlin.ResultKt.createFailure(e);
        }
        return (ViewTarget) (!(transform instanceof kotlin.Result.Failure) ? transform : null);
    }
    
    @Override
    public final int getChildCount2() {
        final View origin = this.originRef.get();
        if (origin == null) {
            throw new IllegalArgumentException("Origin View is null".toString());
        }
        final View view = origin;
        ViewGroup group;
        if (view instanceof ViewGroup) {
            group = (ViewGroup) view;
        }
        else {
            group = null;
        }
        // Non-groups report 0 children, so a caller looping up to this count never asks them for a
        // child.
        return group != null ? group.getChildCount() : 0;
    }
    
    /**
     * The default transformer builds every child target through this constructor.
     */
    public GenericViewTarget(final View view, final ViewTargetTransformer<View> viewTargetTransformer) {
        super(view, viewTargetTransformer);
    }
}
