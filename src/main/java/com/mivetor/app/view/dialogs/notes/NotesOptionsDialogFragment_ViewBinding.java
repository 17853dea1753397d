/*
 * Links the notes dialog's title and recyclerView fields to the views with matching ids and clears
 * them again on unbind.
 */
package com.mivetor.app.view.dialogs.notes;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class NotesOptionsDialogFragment_ViewBinding implements Unbinder {
    public NotesOptionsDialogFragment target;

    public NotesOptionsDialogFragment_ViewBinding(NotesOptionsDialogFragment target, View source) {
        this.target = target;

        // Each lookup fails if the view is missing or has another type, naming the field in the
        // message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        NotesOptionsDialogFragment target = this.target;
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.title = null;
    }
}
