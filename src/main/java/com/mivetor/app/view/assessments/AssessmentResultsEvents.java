package com.mivetor.app.view.assessments;

import app.feed.TimerManager;

import events.EventRelay;

public final class AssessmentResultsEvents {
  /**
   * A single shared relay for tick events, static so any screen can publish or listen without
   * holding a reference.
   */
  public static final EventRelay<TimerManager.Tick> resultsSubject = new EventRelay<>();
}
