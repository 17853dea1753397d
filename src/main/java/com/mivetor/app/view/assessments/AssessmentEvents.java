package com.mivetor.app.view.assessments;

import io.reactivex.subjects.PublishSubject;

/**
 * Assessment outcomes the assessment screens publish and the session screen listens to (it
 * opens the evaluation when one arrives).
 */
public final class AssessmentEvents {
    public static final PublishSubject<Object> events = PublishSubject.create();

    private AssessmentEvents() {
    }
}
