package com.mivetor.app.view.ellazo.curators.session;

import app.adapters.MultiFunctionAdapter;

import app.config.ContentRepository;
import app.config.DbFunctions;
import app.config.RealmRepository;

import app.events4.TaskDispatcher;

import javax.inject.Inject;
import javax.inject.Singleton;


import io.reactivex.Observable;

/**
 * This class controls the state of the session's assessment and certificate items.
 */
@Singleton
public final class SessionStateManager {

    public final RealmRepository repository;

    public final ContentRepository preferences;

    /**
     * Both flags start false and keep their latest value for new subscribers.
     */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> certificateUnlocked = io.reactivex.subjects.BehaviorSubject.createDefault(false);

    public final io.reactivex.subjects.BehaviorSubject<Boolean> assessmentUnlocked = io.reactivex.subjects.BehaviorSubject.createDefault(false);

    /**
     * Set when an editor has shown an upsell dialog (a plan limit was hit); starts false.
     */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> upsellSubject = io.reactivex.subjects.BehaviorSubject.createDefault(false);

    @Inject
    public SessionStateManager(RealmRepository repository, ContentRepository preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }

    /**
     * Combines the certificate flag with the current user, read lazily through defer at
     * subscription time, and LATEST drops stale values on backpressure.
     */
    public final io.reactivex.Flowable observeCertificateState() {
        io.reactivex.BackpressureStrategy strategy = io.reactivex.BackpressureStrategy.LATEST;
        return io.reactivex.Flowable.combineLatest(certificateUnlocked.toFlowable(strategy),
                Observable.defer(new TaskDispatcher(9, this))
                    .toFlowable(strategy), new DbFunctions(10))
            .map(new MultiFunctionAdapter(12));
    }

    /**
     * Same shape as observeCertificateState but with the assessment flag and its own combine and
     * map functions.
     */
    public final io.reactivex.Flowable observeAssessmentState() {
        io.reactivex.BackpressureStrategy strategy = io.reactivex.BackpressureStrategy.LATEST;
        return io.reactivex.Flowable.combineLatest(assessmentUnlocked.toFlowable(strategy),
                Observable.defer(new TaskDispatcher(9, this))
                    .toFlowable(strategy), new DbFunctions(9))
            .map(new MultiFunctionAdapter(11));
    }

    /** The upsell flag as the editors' presenters observe it; LATEST keeps only the newest value. */
    public final io.reactivex.Flowable<Boolean> observeUpsell() {
        return upsellSubject.toFlowable(io.reactivex.BackpressureStrategy.LATEST);
    }

    /**
     * Connectivity changes as the editors read them (EditCoursePresenter: saving needs the
     * network), taken from the same relay and in the same way as StateObserver.observeState.
     */
    public final io.reactivex.Flowable<Boolean> observeOnline() {
        return com.mivetor.app.repository.app.ConnectionEvents.changes.defaultIfEmpty(true).distinctUntilChanged()
                .toFlowable(io.reactivex.BackpressureStrategy.LATEST);
    }

    /**
     * Lock flags for certificate and assessment, fixed at construction.
     */
    public static final class SessionLockState {

        public final boolean certificateLocked;

        public final boolean assessmentLocked;

        public SessionLockState(boolean certificateLocked, boolean assessmentLocked) {
            this.certificateLocked = certificateLocked;
            this.assessmentLocked = assessmentLocked;
        }
    }
}
