package com.mivetor.app.view.home.fragments;

import com.instabug.bug.BugReporting;

import threading.PendingAction;

import app.util.OnboardingTourHelper;

public final class BugReportTask implements OnboardingTourHelper.OnboardingCallback, PendingAction {

      public final boolean withLogs;
      public final boolean withScreenshot;
      public final Object payload;
      public final String title;
      public final String message;

      @Override
      public void onEmpty() {
            ((HomeFragment) this.payload).presenter
                    .submitBugReport(this.title, this.message, this.withLogs, this.withScreenshot);
      }

      @Override
      public void run() {
            BugReporting.l(this.title, this.message, this.withLogs, this.withScreenshot, (String) this.payload);
      }

      public BugReportTask(HomeFragment callback, String title, String message, boolean includeLogs, boolean includeScreenshot) {
            this.payload = callback;
            this.title = title;
            this.message = message;
            this.withLogs = includeLogs;
            this.withScreenshot = includeScreenshot;
      }

      public BugReportTask(String title, String message, boolean includeLogs, boolean includeScreenshot, String commitHash) {
            this.title = title;
            this.message = message;
            this.withLogs = includeLogs;
            this.withScreenshot = includeScreenshot;
            this.payload = commitHash;
      }


}
