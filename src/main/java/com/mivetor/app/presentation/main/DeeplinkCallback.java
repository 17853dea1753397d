/*
 * Runnable that carries out one presenter step picked by an action code. The steps are opening the
 * group tab, navigating to the course, showing the locked-course notice, switching to the
 * deeplink's program, resetting, or marking the deeplink's dialog dismissed. It is handed to the
 * view's dialogs and to finishDeeplink, so it may run after the presenter has already been reset.
 */
package com.mivetor.app.presentation.main;

import com.mivetor.app.view.gcm.DeeplinkData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.LambdaObserver;

public final class DeeplinkCallback implements Runnable {
  public final int action;
  public final MainPresenter2 presenter;

  public DeeplinkCallback(MainPresenter2 presenter, int action) {
    this.action = action;
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    MainPresenter2 presenter = this.presenter;
    switch (this.action) {
      case 0: {
        // A group link (type 12): the program, now the current one, opens on its group tab.
        presenter.mainView.openGroupTab();
        return;
      }
      case 1: {
        presenter.mainView.navigateToCourse();
        return;
      }
      case 2: {
        presenter.mainView.showCourseLocked();
        return;
      }
      case 3: {
        // finishDeeplink calls reset right after showing a dialog, so deeplink may already be null
        // when this runs.
        DeeplinkData dl = presenter.deeplink;
        if (dl != null) {
          dl.setDialogDismissed();
        }
        return;
      }
      // Switches the current subscription to the deeplink's program and subscribes to its chapters
      // again. Values reach chapterHandler on the main thread, and errors reach failureHandler.
      case 4: {
        String targetSubscription = presenter.deeplink.getCompanyIdCourseId();
        presenter.companyRepository.changeSubscription(targetSubscription);
        presenter.chapterSubscription = (io.reactivex.internal.subscribers.LambdaSubscriber) presenter.sessionStore.observeChapters(presenter.scheduler).map(new ProgramsStreamHandler(presenter, 1)).observeOn(AndroidSchedulers.mainThread()).subscribe(presenter.chapterHandler, presenter.failureHandler);
        return;
      }
      case 5: {
        presenter.reset();
        return;
      }
    }
    // Any other code, such as 6 for the dismiss button of the switch dialog, does what case 3
    // does.
    DeeplinkData dl = presenter.deeplink;
    if (dl != null) {
      dl.setDialogDismissed();
    }
  }
}
