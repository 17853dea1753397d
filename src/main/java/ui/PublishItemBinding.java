package ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetor.app.view.misc.ThemedSwitch;

/**
 * The views of a publish row (layouts item_publish_organization and item_publish_comany): the
 * organization or company name and its share switch. organizationRow is 1 for an organization
 * row, 0 for a company row.
 */
public final class PublishItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textPublishDate;
    public final ThemedSwitch imageDone;
    public final int organizationRow;

    public PublishItemBinding(ConstraintLayout rootView, TextView textPublishDate, ThemedSwitch imageDone, int organizationRow) {
        this.rootView = rootView;
        this.textPublishDate = textPublishDate;
        this.imageDone = imageDone;
        this.organizationRow = organizationRow;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
