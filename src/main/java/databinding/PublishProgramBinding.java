/*
 * Holds the views of one inflated screen in final fields so callers reach them by name; the
 * constructor only stores each argument and getRoot returns the root layout. Nothing is looked up
 * or checked here, so a null argument stays null in its field.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mivetor.app.view.misc.ThemedLinearLayout;

/**
 * The views of the program sharing screen (layout activity_publish_program), found by the
 * activity that inflates it and handed over in layout order.
 */
public final class PublishProgramBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarLayout appbar;
    public final ImageView backArrow;
    public final ThemedLinearLayout programShareBtn;
    public final TextView publishProgramMessage;
    public final TextView publishProgramTitle;
    public final RecyclerView recyclerView;
    public final TextView toolbarTitle;

    /**
     * Arguments match fields by position and three are TextViews, so swapping
     * publishProgramMessage, publishProgramTitle or toolbarTitle would compile yet bind the wrong
     * views.
     */
    public PublishProgramBinding(ConstraintLayout rootView, AppBarLayout appbar, ImageView backArrow,
            ThemedLinearLayout programShareBtn, TextView publishProgramMessage, TextView publishProgramTitle,
            RecyclerView recyclerView, TextView toolbarTitle) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.backArrow = backArrow;
        this.programShareBtn = programShareBtn;
        this.publishProgramMessage = publishProgramMessage;
        this.publishProgramTitle = publishProgramTitle;
        this.recyclerView = recyclerView;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
