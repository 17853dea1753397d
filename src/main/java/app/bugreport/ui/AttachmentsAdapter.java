package app.bugreport.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.instabug.bug.view.reporting.ReportingFragment;

import java.util.List;

import app.view.dialog.ThemedDialog;
import app.view.dialog.ViewActionListener;
import attachments.Attachment;

/**
 * Lists the attachments of a report screen, one row each; tapping a row opens that attachment
 * through ViewActionListener's attachment click.
 */
public final class AttachmentsAdapter {
    public final ReportingFragment fragment;

    public AttachmentsAdapter(ReportingFragment fragment) {
        this.fragment = fragment;
    }

    public void bind(ViewGroup list, List<Attachment> attachments) {
        list.removeAllViews();
        for (Attachment attachment : attachments) {
            TextView row = new TextView(list.getContext());
            row.setId(View.generateViewId());
            row.setText(attachment.name);
            row.setOnClickListener(new ViewActionListener(ThemedDialog.ATTACHMENT_CLICK, this, row, attachment));
            list.addView(row);
        }
    }
}
