/*
 * Keeps the template search screen's views, found by the caller and passed in. getRoot returns the
 * outer RelativeLayout.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetor.app.view.views.edittext.CustomEditText;

import task.ConfigurableTask;

/**
 * The views of the template search screen (layout activity_program_template), found by
 * ProgramSearchTemplateActivity and handed over in layout order. loadingProgress wraps the inline
 * loading overlay: its secondary is the overlay's RelativeLayout.
 */
public final class ProgramTemplateBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView backButton;
    public final ImageView close;
    public final View divider;
    public final ConfigurableTask loadingProgress;
    /**
     * This field has the same type as rootView, so the first and sixth constructor arguments must
     * not be confused. getRoot returns rootView, never this one.
     */
    public final RelativeLayout mainLayout;
    public final RecyclerView recyclerView;
    public final CustomEditText searchField;
    public final TextView sortType;
    public final TextView subtitle;
    public final TextView title;

    /**
     * After rootView, the parameters follow alphabetical field-name order. backButton and close
     * are both ImageViews, and sortType, subtitle and title are all TextViews, so swapping
     * neighbours compiles yet binds the wrong view.
     */
    public ProgramTemplateBinding(RelativeLayout rootView, ImageView backButton, ImageView close, View divider,
            ConfigurableTask loadingProgress, RelativeLayout mainLayout, RecyclerView recyclerView,
            CustomEditText searchField, TextView sortType, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.close = close;
        this.divider = divider;
        this.loadingProgress = loadingProgress;
        this.mainLayout = mainLayout;
        this.recyclerView = recyclerView;
        this.searchField = searchField;
        this.sortType = sortType;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
