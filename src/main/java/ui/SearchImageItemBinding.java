/*
 * Keeps the two toolbar views and their ConstraintLayout root, all found elsewhere and passed in.
 * getRoot returns that root.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of the sign-up toolbar: back icon and sign-up button. */
public final class SearchImageItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backIcon;
    public final TextView signUpBtnToolbar;

    /**
     * Nothing is looked up here, so a null argument is stored and shows up only when a caller uses
     * that field.
     */
    public SearchImageItemBinding(ConstraintLayout rootView, ImageView backIcon, TextView signUpBtnToolbar) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.signUpBtnToolbar = signUpBtnToolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
