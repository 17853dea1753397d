/*
 * Click handler for a workspace row that switches the account to that workspace. It closes the
 * drawer, brings back the main drawer panel in place of the workspace panel, and subscribes to the
 * presenter's setOrganization call. Each emission passes through a WorkspaceEventConsumer, and the
 * subscription is kept in the presenter's disposables.
 */
package com.mivetor.app.view.home;

import android.view.View;

import app.forms.AccountSwitcher;

import io.reactivex.disposables.CompositeDisposable;

import x7.WorkspaceItem;

import app.home.MainPresenter;
import app.home.WorkspaceEventConsumer;

public final class WorkspaceClickListener implements View.OnClickListener {
    public final WorkspaceAdapter.WorkspaceViewHolder holder;
    public final DrawerOwner listener;

    public WorkspaceClickListener(WorkspaceAdapter.WorkspaceViewHolder holder, DrawerOwner listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        WorkspaceItem item = holder.workspace;
        // The workspace is read from the holder at click time, not at construction, so a recycled
        // holder uses its current item; if no workspace is bound, the click is ignored.
        if (item != null) {
            ((DrawerActivity) listener).drawerLayout.closeDrawers();
            ((DrawerActivity) listener).mainDrawerLayout.setVisibility(View.VISIBLE);
            ((DrawerActivity) listener).workspacesDrawerLayout.setVisibility(View.GONE);
            // switch to the selected workspace
            MainPresenter presenter = ((DrawerActivity) listener).mainPresenter;
            CompositeDisposable disposables = presenter.disposables;
            AccountSwitcher accountSwitcher = presenter.cacheStore;
            String workspaceId = item.workspaceId;
            disposables.add(accountSwitcher.setOrganization(workspaceId)
                    .doOnNext(new WorkspaceEventConsumer(presenter, workspaceId, 1))
                    .subscribe(presenter.resultHandler, presenter.errorHandler));
        }
    }
}
