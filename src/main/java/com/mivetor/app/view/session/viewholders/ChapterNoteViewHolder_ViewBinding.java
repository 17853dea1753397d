/*
 * Binds the chapter note's required title and description views by id into the holder, and nulls
 * them on unbind.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

public class ChapterNoteViewHolder_ViewBinding implements Unbinder {
    public ChapterNoteViewHolder target;

    public ChapterNoteViewHolder_ViewBinding(ChapterNoteViewHolder target, View source) {
        this.target = target;

        // Both lookups are required, so a layout missing either id throws here.
        target.chapterTitle = Utils.findRequiredViewAsType(source, R.id.chapterTitle, "field 'chapterTitle'", TextView.class);
        target.chapterDescription = Utils.findRequiredViewAsType(source, R.id.chapterDescription, "field 'chapterDescription'", HtmlTextView.class);
    }

    @Override
    public final void unbind() {
        ChapterNoteViewHolder target = this.target;
        // Throws when unbind is called again after the target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chapterTitle = null;
        target.chapterDescription = null;
    }
}
