/*
 * Keeps the views of one group row, found elsewhere and passed in, and returns the
 * ConstraintLayout root through getRoot.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetor.app.view.misc.ThemedCheckbox;

/**
 * The views of one group row of the share-with-groups list (layout item_distribute_company).
 */
public final class ItemDistributeCompanyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView addParticipants;
    public final ImageView changeIndicator;
    public final ThemedCheckbox checkbox;
    public final TextView groupName;
    public final TextView learners;
    public final ImageView moreMenu;
    public final TextView orgName;

    /**
     * Nothing is looked up here, and nulls passed in are stored. Two pairs of adjacent parameters
     * share a type, addParticipants with changeIndicator and groupName with learners. Either pair
     * can be swapped without a compile error, so callers must keep the declared order.
     */
    public ItemDistributeCompanyBinding(ConstraintLayout rootView, ImageView addParticipants, ImageView changeIndicator, ThemedCheckbox checkbox,
            TextView groupName, TextView learners, ImageView moreMenu, TextView orgName) {
        this.rootView = rootView;
        this.addParticipants = addParticipants;
        this.changeIndicator = changeIndicator;
        this.checkbox = checkbox;
        this.groupName = groupName;
        this.learners = learners;
        this.moreMenu = moreMenu;
        this.orgName = orgName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
