package com.mivetor.app.view.ellazo.curators.session;

import app.adapters.MultiFunctionAdapter;

import app.config.ContentRepository;
import app.config.DbFunctions;
import app.config.RealmRepository;

import app.events4.TaskDispatcher;

import javax.inject.Inject;
import javax.inject.Singleton;

import jy.a0_2;

import xx.n_2;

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
    public final xy.a_2<Boolean> certificateUnlocked = xy.a_2.b(false);

    public final xy.a_2<Boolean> assessmentUnlocked = xy.a_2.b(false);

    @Inject
    public SessionStateManager(RealmRepository repository, ContentRepository preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }

    /**
     * Combines the certificate flag with the current user, read lazily through defer at
     * subscription time, and LATEST drops stale values on backpressure.
     */
    public final a0_2 observeCertificateState() {
        xx.a_2 strategy = xx.a_2.LATEST;
        return xx.f_2.g(certificateUnlocked.toFlowable(strategy),
                n_2.defer(new TaskDispatcher(9, this))
                    .toFlowable(strategy), new DbFunctions(10))
            .G(new MultiFunctionAdapter(12));
    }

    /**
     * Same shape as observeCertificateState but with the assessment flag and its own combine and
     * map functions.
     */
    public final a0_2 observeAssessmentState() {
        xx.a_2 strategy = xx.a_2.LATEST;
        return xx.f_2.g(assessmentUnlocked.toFlowable(strategy),
                n_2.defer(new TaskDispatcher(9, this))
                    .toFlowable(strategy), new DbFunctions(9))
            .G(new MultiFunctionAdapter(11));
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
