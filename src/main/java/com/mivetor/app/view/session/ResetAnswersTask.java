/*
 * Asks the user to confirm resetting answers, then sends the reset request for one company and
 * course. Run with action 0, it shows a destructive dialog whose confirm task is a new
 * ResetAnswersTask with action 1. Run with any other action, it subscribes to the repository's
 * resetAnswers call and adds that subscription to the presenter's disposables.
 */
package com.mivetor.app.view.session;

import com.mivetor.app.R;

import app.feed.ExploreUseCases;
import app.mentions.SessionEventHandler;
import sessionpresenter.SessionPresenter;
import app.adapters.SuccessConsumer;
import app.util.DialogBuilder;
import app.util.StringUtils;
import content.CertificateBlock;

public final class ResetAnswersTask implements Runnable {
  public final int action;
  public final SessionFragment fragment;
  public final CertificateBlock item;

  public ResetAnswersTask(SessionFragment fragment, CertificateBlock item, int action) {
    this.action = action;
    this.fragment = fragment;
    this.item = item;
  }

  @Override public final void run() {
    int action = this.action;
    CertificateBlock item = this.item;
    SessionFragment fragment = this.fragment;

    if (action != 0) {
      // Will execute session reset
      SessionPresenter presenter = fragment.presenter;
      String[] ids = {item.companyId, item.courseId};
      io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
      ExploreUseCases useCases = presenter.useCases;
      // The key is built from the block's company id and course id.
      String key = StringUtils.toCompanyCourseId(ids[0], ids[1]);
      // The subscription goes into the presenter's CompositeDisposable, so it is disposed along
      // with the presenter's other subscriptions; errors go to its errorHandler.
      disposables.add(useCases.exploreRepository.resetAnswers(key)
          .subscribe(new SuccessConsumer(26), presenter.errorHandler));
      return;
    }

    DialogBuilder.createDestructiveDialog(fragment.getContext(),
        fragment.getString(R.string.dialog_are_you_sure),
      fragment.getString(R.string.dialog_reset_answers_description),
      fragment.getString(R.string.dialog_reset_answers),
      fragment.getString(R.string.cancel),
      new ResetAnswersTask(fragment, item, 1),
      null).show();
  }
}
