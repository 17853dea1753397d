package com.mivetor.app.view.home.fragments;

import app.util.OnboardingTourHelper;

/**
 * End of the home screen's create-program tour (HomeFragment.showProgramOptionsDialog): the
 * program action goes on to the host's ProgramActionListener with the ids and flags captured when
 * the tour was started.
 */
public final class Callback implements OnboardingTourHelper.OnboardingCallback {
    public final HomeFragment fragment;
    public final String companyId;
    public final String courseId;
    public final boolean studentCurator;
    public final boolean openShareModel;

    public Callback(HomeFragment fragment, String companyId, String courseId, boolean studentCurator, boolean openShareModel) {
        this.fragment = fragment;
        this.companyId = companyId;
        this.courseId = courseId;
        this.studentCurator = studentCurator;
        this.openShareModel = openShareModel;
    }

    @Override
    public final void onEmpty() {
        fragment.callback.onProgramAction(companyId, courseId, studentCurator, openShareModel);
    }
}
