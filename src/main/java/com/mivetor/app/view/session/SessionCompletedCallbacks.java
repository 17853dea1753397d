/*
 * Callbacks that SessionCompletedClickListener calls for retry, review answers and finish.
 */
package com.mivetor.app.view.session;

public interface SessionCompletedCallbacks {
  void onRetry();

  void onReviewAnswers();

  void onFinish();
}
