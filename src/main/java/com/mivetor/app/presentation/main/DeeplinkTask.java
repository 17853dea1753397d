/*
 * Runnable that either opens a deeplink destination on the presenter's view or writes a screenshot
 * with its repro-steps snapshot, chosen by an action code fixed at construction. The
 * seven-argument constructor keeps the presenter and the deeplink's ids. The six-argument one sets
 * action 6 and reuses the same Object and String fields for the screenshot writer's inputs, so
 * each field's meaning depends on which constructor filled it. run casts the fields back according
 * to the action, so the action must match the constructor that stored them.
 */
package com.mivetor.app.presentation.main;

import android.graphics.Bitmap;

import app.attachments.ScreenshotAttachment;

import concurrent.PendingScreenshot;

import app.reporting.ReproStepsSinkFactory;
import app.reporting.ReproStepsSnapshot;

public final class DeeplinkTask implements Runnable {
  public final int action;
  /**
   * The chapter id for deeplink actions, or the PendingScreenshot for action 6.
   */
  public final Object chapterId;
  /**
   * The action id for deeplink actions, or the ReproStepsSnapshot for action 6.
   */
  public final Object actionId;
  /**
   * The user id for deeplink actions, or the ScreenshotAttachment for action 6.
   */
  public final Object userId;
  /**
   * The MainPresenter2 for deeplink actions, or the ReproStepsSinkFactory for action 6.
   */
  public final Object target;
  /**
   * The company id for deeplink actions, or the screenshot path for action 6.
   */
  public final String companyId;
  /**
   * The course id for deeplink actions, or the attachment path for action 6.
   */
  public final String courseId;

  public DeeplinkTask(MainPresenter2 presenter, String companyId, String courseId, String chapterId, String actionId, String userId, int action) {
    this.action = action;
    this.target = presenter;
    this.companyId = companyId;
    this.courseId = courseId;
    this.chapterId = chapterId;
    this.actionId = actionId;
    this.userId = userId;
  }

  @Override
  public final void run() {
    switch (this.action) {
      // Built by handleDeeplink for types 7 and 13. Type 7 passes null chapter, action and user
      // ids, so only the company and course reach openCourse.
      case 0: {
        MainPresenter2 presenter = (MainPresenter2) this.target;
        String string = this.companyId;
        String string2 = this.courseId;
        String string3 = (String) this.chapterId;
        String string4 = (String) this.actionId;
        String string5 = (String) this.userId;
        presenter.mainView.openCourse(string, string2, string3, string4, string5);
        return;
      }
      // Built for deeplink type 2, after the screen was closed and no program switch was needed.
      case 1: {
        MainPresenter2 presenter = (MainPresenter2) this.target;
        String string = this.companyId;
        String string2 = this.courseId;
        String string3 = (String) this.chapterId;
        String string4 = (String) this.actionId;
        String string5 = (String) this.userId;
        presenter.mainView.openCourse(string, string2, string3, string4, string5);
        return;
      }
      // Built for deeplink type 4, after the private channel's data fetch was started.
      case 2: {
        MainPresenter2 presenter = (MainPresenter2) this.target;
        String string = this.companyId;
        String string2 = this.courseId;
        String string3 = (String) this.chapterId;
        String string4 = (String) this.actionId;
        String string5 = (String) this.userId;
        presenter.mainView.openDeeplinkScreen("private", string, string2, string3, string4, string5);
        return;
      }
      // Built for deeplink type 6 when the chapter is not auto-opened.
      case 3: {
        MainPresenter2 presenter = (MainPresenter2) this.target;
        String string = this.companyId;
        String string2 = this.courseId;
        String string3 = (String) this.chapterId;
        String string4 = (String) this.actionId;
        String string5 = (String) this.userId;
        presenter.mainView.openDeeplinkScreen("chapter", string, string2, string3, string4, string5);
        return;
      }
      // Built for deeplink type 5; the course is opened before the share screen is.
      case 4: {
        MainPresenter2 presenter = (MainPresenter2) this.target;
        String string = this.companyId;
        String string2 = this.courseId;
        String string3 = (String) this.chapterId;
        String string4 = (String) this.actionId;
        String string5 = (String) this.userId;
        presenter.mainView.openCourse(string, string2, string3, string4, string5);
        presenter.mainView.openDeeplinkScreen("share", string, string2, string3, string4, string5);
        return;
      }
      // Built for deeplink type 9.
      case 5: {
        MainPresenter2 presenter = (MainPresenter2) this.target;
        String string = this.companyId;
        String string2 = this.courseId;
        String string3 = (String) this.chapterId;
        String string4 = (String) this.actionId;
        String string5 = (String) this.userId;
        presenter.mainView.openDeeplinkScreen("talktoeditor", string, string2, string3, string4, string5);
        return;
      }
      // Action 6, set only by the second constructor.
      default: {
        ReproStepsSinkFactory sinkFactory = (ReproStepsSinkFactory) this.target;
        PendingScreenshot screenshotSaveState = (PendingScreenshot) this.chapterId;
        String path = this.companyId;
        ReproStepsSnapshot reproStepsSnapshot = (ReproStepsSnapshot) this.actionId;
        String attachmentPath = this.courseId;
        ScreenshotAttachment attachments = (ScreenshotAttachment) this.userId;
        Bitmap bitmap = null;
        try {
          bitmap = (Bitmap) screenshotSaveState.result.get();
        } catch (Throwable e) {
          // without a screenshot the snapshot is written with a null bitmap
        }
        // The bitmap is slotted in after the path; the other inputs keep the order the second
        // constructor received them in.
        sinkFactory.writeScreenshot(path, bitmap, reproStepsSnapshot, attachmentPath, attachments);
        return;
      }
    }
  }

  /**
   * Builds the screenshot-writing form, whose action 6 falls into run's default branch.
   */
  public DeeplinkTask(ReproStepsSinkFactory sinkFactory, PendingScreenshot screenshotSaveState, String path, ReproStepsSnapshot reproStepsSnapshot, String attachmentPath, ScreenshotAttachment attachments) {
    this.action = 6;
    this.target = sinkFactory;
    this.chapterId = screenshotSaveState;
    this.companyId = path;
    this.actionId = reproStepsSnapshot;
    this.courseId = attachmentPath;
    this.userId = attachments;
  }
}
