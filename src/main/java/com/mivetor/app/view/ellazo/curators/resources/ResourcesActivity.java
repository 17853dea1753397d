/*
 * Runs the program's resource list screen against GoodiebagPresenter, which answers through the
 * view methods here. onCreate injects the presenter, wires the list and buttons, attaches itself,
 * then fetchResource stores the goodiebag id and asks the presenter to refresh and load the files,
 * which come back through showFiles. A picked file goes from onActivityResult to uploadFile, and a
 * successful upload reloads the list. The adapter's items list is the shared state: showFiles
 * replaces it whole and saveResource appends to it.
 */
package com.mivetor.app.view.ellazo.curators.resources;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.EditViewModel;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.home.DrawerActivity;

import java.util.ArrayList;

import app.ellazo.rx.EditParams;
import app.ellazo.rx.GoodiebagPresenter;
import app.util.MediaLauncher;

import javax.inject.Inject;

/**
 * The resources (files and links) handed out with a program: lists them, adds files and links,
 * and shares the link to the whole set.
 */
public class ResourcesActivity extends BaseActivity implements GoodiebagPresenter.GoodiebagView, ResourceListener, View.OnClickListener {
    @Inject
    public GoodiebagPresenter presenter;
    /**
     * Null until fetchResource runs; saveResource stamps it on new rows and
     * CreateResourcesActivity forwards it after an upload.
     */
    public String goodiebagId;
    public final ResourceAdapter adapter = new ResourceAdapter(this);
    public View emptyState;
    public TextView shareLink;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_resources;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((com.mivetor.app.view.mivetor.Mivetor) getApplicationContext()).component.inject(this);
        emptyState = findViewById(R.id.emptyState);
        shareLink = findViewById(R.id.shareLink);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.backArrow).setOnClickListener(this);
        findViewById(R.id.addFile).setOnClickListener(this);
        // The view is attached before fetchResource, which calls the presenter at once.
        presenter.attach(this);
        fetchResource(this, getIntent().getStringExtra("goodiebagId"));
    }

    @Override
    public void onDestroy() {
        // Both of the presenter's disposable sets are cleared before super.onDestroy, so work this
        // screen started ends with it.
        presenter.disposables.clear();
        presenter.downloadDisposables.clear();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.addFile) {
            MediaLauncher.launchMimePicker(this, new String[]{"*/*"});
        } else {
            // Any other click is the back arrow, the only other view given this listener.
            finishWithSlideOut();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 113 with RESULT_OK and a non-null URI starts an upload; a cancelled
        // pick or a result with no data is ignored.
        if (requestCode == 113 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            presenter.uploadFile(this, data.getData());
        }
    }

    public static void fetchResource(ResourcesActivity activity, String goodiebagId) {
        activity.goodiebagId = goodiebagId;
        activity.presenter.refreshGoodiebag();
        activity.presenter.loadFiles();
    }

    // A link is listed under its title, as a file is under its name.
    public static void saveResource(ResourcesActivity activity, String title, String url) {
        // Adds only to the local list with no presenter call, so the row stays until the next
        // showFiles replaces the list.
        activity.adapter.items.add(new EditParams(activity.goodiebagId, title, url));
        activity.adapter.notifyDataSetChanged();
        activity.showEmptyState(false);
    }

    @Override
    public final void showEmptyState(boolean isEmpty) {
        emptyState.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showFiles(ArrayList files) {
        adapter.items.clear();
        adapter.items.addAll(files);
        adapter.notifyDataSetChanged();
        // An empty list from the presenter shows the empty state; any items hide it.
        showEmptyState(files.isEmpty());
    }

    @Override
    public void showUploadResult(boolean isSuccess) {
        if (isSuccess) {
            // On success the whole list is reloaded rather than patched, so the new file arrives
            // through showFiles.
            presenter.loadFiles();
        } else {
            showErrorDialog(getString(R.string.global_toast_error_message));
        }
    }

    @Override
    public final void showShareLink(String link, String title) {
        shareLink.setText(link);
    }

    @Override
    public final void showEditor(EditViewModel viewModel) {
    }

    @Override
    public final void hideProgress2() {
        dismissProgressDialog();
    }

    @Override
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public final void navigateHome() {
        Intent intent = new Intent(this, DrawerActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running DrawerActivity and drops the screens above it
        // instead of stacking a new home screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
