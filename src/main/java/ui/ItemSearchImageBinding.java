package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of one image search result (layout item_search_image): the picture and its author. */
public final class ItemSearchImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView author;
    public final ImageView image;

    public ItemSearchImageBinding(ConstraintLayout rootView, TextView author, ImageView image) {
        this.rootView = rootView;
        this.author = author;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
