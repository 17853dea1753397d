/*
 * Rebuilds the attachment list from scratch on every bind, one horizontal row per attachment, in
 * list order. Image and video rows get fixed resource ids, and all other rows get generated ids.
 * Every row gets a name label and a remove button. Only image and video rows are tappable as a
 * whole, and both kinds of tap go through the same ATTACHMENT_CLICK action.
 */
package app.bugreport.ui;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingFragment;

import java.util.List;

import app.view.dialog.ThemedDialog;
import app.view.dialog.ViewActionListener;
import attachments.Attachment;

/**
 * Lists the attachments of a report screen, one row each: an image row shows its thumbnail (a tap
 * opens it for annotation), a video row its name, any other file its name; each row has a remove
 * button. Taps go through ViewActionListener's attachment click.
 */
public final class AttachmentsAdapter {
    public final ReportingFragment fragment;

    public AttachmentsAdapter(ReportingFragment fragment) {
        this.fragment = fragment;
    }

    public void bind(ViewGroup list, List<Attachment> attachments) {
        // Clearing first means a second bind with the same list yields the same rows, not
        // duplicates.
        list.removeAllViews();
        for (Attachment attachment : attachments) {
            LinearLayout row = new LinearLayout(list.getContext());
            // These five types decide both the row id and whether the row itself listens for taps.
            // Any other type only has its remove button.
            boolean video = attachment.type == Attachment.Type.EXTRA_VIDEO || attachment.type == Attachment.Type.GALLERY_VIDEO;
            boolean image = attachment.type == Attachment.Type.MAIN_SCREENSHOT || attachment.type == Attachment.Type.EXTRA_IMAGE
                    || attachment.type == Attachment.Type.GALLERY_IMAGE;
            row.setId(video ? R.id.instabug_attachment_video_item : image ? R.id.instabug_attachment_img_item : View.generateViewId());
            // An image whose path is null gets no thumbnail but still shows its name and remove
            // button.
            if (image && attachment.path != null) {
                ImageView thumbnail = new ImageView(list.getContext());
                thumbnail.setId(R.id.instabug_img_attachment);
                thumbnail.setImageBitmap(BitmapFactory.decodeFile(attachment.path));
                thumbnail.setContentDescription(attachment.name);
                row.addView(thumbnail);
            }
            TextView name = new TextView(list.getContext());
            name.setText(attachment.name);
            row.addView(name);
            ImageButton remove = new ImageButton(list.getContext());
            remove.setId(R.id.instabug_btn_remove_attachment);
            // The button and the row build the same ATTACHMENT_CLICK action with the same
            // attachment. They differ only in the view handed over, which here is the button.
            remove.setOnClickListener(new ViewActionListener(ThemedDialog.ATTACHMENT_CLICK, this, remove, attachment));
            row.addView(remove);
            if (image || video) {
                row.setOnClickListener(new ViewActionListener(ThemedDialog.ATTACHMENT_CLICK, this, row, attachment));
            }
            list.addView(row);
        }
    }
}
