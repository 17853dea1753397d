/*
 * Keeps the header row's views, which are found elsewhere and passed in, and returns the
 * ConstraintLayout root through getRoot.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetor.app.view.misc.ThemedCheckbox;

/**
 * The views of the share-with-groups list header (layout item_distribute_company_header): the
 * select-all checkbox and the sort-by-name title with its arrow.
 */
public final class BillingItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView addParticipants;
    public final ThemedCheckbox checkboxSelected;
    public final TextView learnersHeader;
    public final RelativeLayout layoutTitle;
    public final TextView textPublishDate;

    /**
     * Nothing is looked up or inflated here: the caller must find every view first, and any null
     * it passes is stored unchanged. Argument order follows the field order, root first.
     */
    public BillingItemBinding(ConstraintLayout rootView, ImageView addParticipants, ThemedCheckbox checkboxSelected, TextView learnersHeader,
            RelativeLayout layoutTitle, TextView textPublishDate) {
        this.rootView = rootView;
        this.addParticipants = addParticipants;
        this.checkboxSelected = checkboxSelected;
        this.learnersHeader = learnersHeader;
        this.layoutTitle = layoutTitle;
        this.textPublishDate = textPublishDate;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
