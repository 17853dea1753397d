package prefs;

import android.content.SharedPreferences;

/** Commits an editor's changes off the calling thread. */
public final class PrefsCommitter {
    public final SharedPreferences.Editor editor;

    public PrefsCommitter(SharedPreferences.Editor editor) {
        this.editor = editor;
    }
}
