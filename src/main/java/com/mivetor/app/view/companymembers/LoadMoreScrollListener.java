/*
 * Requests more company members once the load-more row is scrolled fully into view. Each scroll
 * event checks the last completely visible row. If it holds a CompanyMembersLoadMoreViewHolder and
 * nothing is pending, the presenter's group ids are mapped and subscribed with the presenter's
 * handlers. The loading flag keeps at most one request running at a time.
 */
package com.mivetor.app.view.companymembers;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.view.companymembers.viewholders.CompanyMembersLoadMoreViewHolder;

import app.config.RealmQueryScheduler;
import app.dispatch.ObservableUtils;
import app.feed.MappingFunction;
import app.members.companymembers.CompanyMembersPresenter;
import app.members.companymembers.GroupActionHandler;


public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

  public final CompanyMembersActivity activity;

  /**
   * Set before subscribing and cleared by the doFinally action.
   */
  private boolean loading;

  public LoadMoreScrollListener(CompanyMembersActivity activity) {
    this.activity = activity;
  }

  @Override public final void onScrolled(@NonNull RecyclerView recyclerView,
      int dx, int dy) {
    LinearLayoutManager linearLayoutManager =
        (LinearLayoutManager) recyclerView.getLayoutManager();
    int lastPosition = -1;
    View view = linearLayoutManager.findViewByPosition(
        linearLayoutManager.findLastCompletelyVisibleItemPosition());

    // lastPosition stays -1 when no row is fully visible.
    if (view != null) lastPosition = linearLayoutManager.getPosition(view);
    RecyclerView.ViewHolder viewholder = recyclerView.findViewHolderForAdapterPosition(lastPosition);
    // The fetch starts when the load-more row is visible and no earlier request is still running.
    if (viewholder instanceof CompanyMembersLoadMoreViewHolder && !loading) {
      loading = true;
      CompanyMembersPresenter presenter = activity.presenter3;
      CompositeDisposable disposables = presenter.disposables;
      Observable observable = presenter.groupIds().map(new MappingFunction(29));
      Scheduler scheduler = presenter.scheduler;
      RealmQueryScheduler realmQueryScheduler = RealmQueryScheduler.instance;
      // Added to the presenter's CompositeDisposable, so disposing that composite also ends this
      // request. doFinally resets loading after success, error or disposal.
      disposables.add(ObservableUtils.withScheduler(scheduler, observable)
          .doFinally(new Action() {
            @Override public void run() {
              loading = false;
            }
          })
          .subscribe(new GroupActionHandler(presenter, 0), presenter.errorHandler));
    }
  }
}
