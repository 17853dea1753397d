/*
 * Links the notification dialog's title and recyclerView fields to their views by id, and unbind
 * clears them.
 */
package com.mivetor.app.view.dialogs.notification;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class NotificationOptionsDialogFragment_ViewBinding implements Unbinder {
    public NotificationOptionsDialogFragment target;

    public NotificationOptionsDialogFragment_ViewBinding(NotificationOptionsDialogFragment target, View source) {
        this.target = target;

        // Each lookup fails on a missing view or a wrong type, naming the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        NotificationOptionsDialogFragment target = this.target;
        // Clearing target makes a second unbind throw rather than clear the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.title = null;
    }
}
