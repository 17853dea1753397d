/*
 * Holds the views of the image search layout, each looked up once by id from the inflated root so
 * screens reach them as plain fields.
 */
package com.mivetor.app.view.ellazo.curators.searchimages;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivetor.app.R;

/**
 * The views of an image search screen (layout activity_search_images).
 */
public final class SearchImagesBinding implements ViewBinding {
    public final View rootView;
    public final ImageView backArrow;
    public final TextView titleView;
    public final EditText searchInput;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    public SearchImagesBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id missing from the layout, so a field can be null
        // without any error here.
        this.backArrow = rootView.findViewById(R.id.backArrow);
        this.titleView = rootView.findViewById(R.id.titleView);
        this.searchInput = rootView.findViewById(R.id.searchInput);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    public static SearchImagesBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must set the root as content,
        // as BaseImagesActivity does.
        return new SearchImagesBinding(inflater.inflate(R.layout.activity_search_images, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
