/*
 * Sends the description field's full text to the presenter after every edit, reading the field
 * itself rather than the Editable passed in.
 */
package app.bugreport.ui;

import android.text.Editable;

import app.support.EmptyTextWatcher;

import com.instabug.bug.view.reporting.ReportingFragment;

/**
 * Text watcher for the bug report description field, forwarding text changes to the presenter.
 */
public final class DescriptionTextWatcher extends EmptyTextWatcher {
    public final ReportingFragment fragment;

    public DescriptionTextWatcher(ReportingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Nothing happens when the field or the presenter is null. The presenter must implement
        // ConsentScreen for the cast.
        if (fragment.descriptionField != null) {
            String descriptionText = fragment.descriptionField.getText().toString();
            if (fragment.presenter != null) {
                ((ConsentScreen) fragment.presenter).showText(descriptionText);
            }
        }
    }
}
