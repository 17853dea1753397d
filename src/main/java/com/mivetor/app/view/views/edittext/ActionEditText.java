/*
 * An edit text whose keyboard action can be tied to a runnable. setImeAction sets the action shown
 * on the keyboard and installs a listener built from the same action and callback, so the two
 * match. setNextAction uses the Next action with a runnable built from the given view.
 */
package com.mivetor.app.view.views.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.util.Objects;

import androidx.appcompat.widget.AppCompatEditText;

import views.ViewRunnable;

import editor.EditorActionListener;

public class ActionEditText extends AppCompatEditText {
    public static final int DEFAULT_IME_ACTION = EditorInfo.IME_NULL;

    public final void setImeAction(int action, Runnable callback) {
        setImeOptions(action);
        setOnEditorActionListener(new EditorActionListener(action, callback));
    }

    public ActionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null view is rejected here with a NullPointerException, not later when the action fires.
     */
    public void setNextAction(View view) {
        Objects.requireNonNull(view);
        setImeAction(EditorInfo.IME_ACTION_NEXT, new ViewRunnable(view, 4));
    }
}
