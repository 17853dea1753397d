package com.mivetor.app.view.assessments;

import app.feed.TimerManager;

import io.reactivex.subjects.PublishSubject;

public final class AssessmentResultsEvents {
  /**
   * A single shared relay for tick events, static so any screen can publish or listen without
   * holding a reference.
   */
  public static final PublishSubject<TimerManager.Tick> resultsSubject = PublishSubject.create();

  /**
   * The same relay under the names its listeners read it by.
   */
  public static final PublishSubject<TimerManager.Tick> progressSubject = resultsSubject;
  public static final PublishSubject<TimerManager.Tick> updates = resultsSubject;
}
