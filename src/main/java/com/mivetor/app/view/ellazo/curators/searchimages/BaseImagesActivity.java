/*
 * Base for image search screens. onCreate inflates the view binding before super.onCreate and sets
 * it as content afterwards, then setupViews wires the two-column grid, the back arrow and the
 * search field. Each text change pushes the full query into the subclass presenter's search
 * subject; the presenter replies through showLoading and showImages, and a tapped image comes back
 * through onImageSelected, which returns its URL and closes.
 */
package com.mivetor.app.view.ellazo.curators.searchimages;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mivetor.app.view.base.BaseActivity;

import java.util.ArrayList;

import app.dialog.DistributeAdapter;
import app.imagesearch.ImageSearchPresenter;
import imagesearch.SearchImageListener;
import io.reactivex.subjects.PublishSubject;

/**
 * An image search screen: the subclass names its presenter (Unsplash, Pexels); typed queries go to
 * the presenter's search subject, results fill the grid, and a tapped image is handed back to the
 * caller as the result's data.
 */
public abstract class BaseImagesActivity extends BaseActivity implements ImageSearchPresenter.ImageSearchView, SearchImageListener {
    public SearchImagesBinding binding;
    public final DistributeAdapter adapter = new DistributeAdapter(this);

    public abstract ImageSearchPresenter getPresenter();

    @Override
    public int getLayoutResId() {
        // Zero because the content view comes from SearchImagesBinding, set in onCreate.
        return 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Inflating first means the binding exists before super.onCreate runs and before
        // setupViews reads it.
        binding = SearchImagesBinding.inflate(getLayoutInflater());
        super.onCreate(bundle);
        setContentView(binding.getRoot());
        setupViews();
    }

    /**
     * Returns the same binding instance; subclasses use it to set the title and hint.
     */
    public final SearchImagesBinding prepareImageFile() {
        return binding;
    }

    public void setupViews() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        binding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithSlideOut();
            }
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((PublishSubject<String>) getPresenter().searchSubject.getValue()).onNext(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void showImages(ArrayList images) {
        // Results hide the spinner that showLoading showed and replace the grid's items.
        binding.progressBar.setVisibility(View.GONE);
        adapter.setItems(images);
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onImageSelected(String url) {
        setResult(RESULT_OK, new Intent().setData(Uri.parse(url)));
        finishWithSlideOut();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before super.onDestroy, so getPresenter must not return null
        // by then.
        getPresenter().detachView();
        super.onDestroy();
    }
}
