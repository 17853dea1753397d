/*
 * Defers one program action until the onboarding callback reports onEmpty. The constructor
 * captures a HomeFragment, a title, a message and the logs and screenshot flags, and onEmpty later
 * passes all four values to that fragment's callback.onProgramAction.
 */
package com.mivetor.app.view.home.fragments;

import app.util.OnboardingTourHelper;

public final class BugReportTask implements OnboardingTourHelper.OnboardingCallback {

      public final boolean withLogs;
      public final boolean withScreenshot;
      /**
       * Declared as Object, but the constructor stores only a HomeFragment, so the cast in onEmpty
       * succeeds for any instance built here.
       */
      public final Object payload;
      public final String title;
      public final String message;

      @Override
      public void onEmpty() {
            ((HomeFragment) this.payload).callback
                    .onProgramAction(this.title, this.message, this.withLogs, this.withScreenshot);
      }

      public BugReportTask(HomeFragment callback, String title, String message, boolean includeLogs, boolean includeScreenshot) {
            this.payload = callback;
            this.title = title;
            this.message = message;
            this.withLogs = includeLogs;
            this.withScreenshot = includeScreenshot;
      }



}
