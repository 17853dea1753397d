/*
 * Consumer that removes each received key from a SharedPreferences editor. The removals take
 * effect only when that editor is applied or committed.
 */
package com.mivetor.app.repository.app;

import android.content.SharedPreferences;

import java.util.function.Consumer;

public final class PreferenceKeyRemover implements Consumer {

    public final int index;
    public final SharedPreferences.Editor editor;

    public PreferenceKeyRemover(SharedPreferences.Editor editor, int index) {
        this.index = index;
        this.editor = editor;
    }

    @Override
    public final void accept(Object o) {
        // Items must be String keys; anything else throws ClassCastException.
        editor.remove((String) o);
    }

    @Override
    public final Consumer andThen(Consumer after) {
        switch (index) {
            default:
                return Consumer.super.andThen(after);
        }
    }
}
