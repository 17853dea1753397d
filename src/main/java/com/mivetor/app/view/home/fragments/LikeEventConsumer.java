package com.mivetor.app.view.home.fragments;

import java.util.function.Consumer;

import util.GroupUtils;

/**
 * Reports each program a list marked liked or unliked (kind 0 the groups list, 1 the programs
 * list) with its group and program ids.
 */
public final class LikeEventConsumer implements Consumer<String> {
    public final ProgramsFragment fragment;
    public final boolean liked;
    public final int kind;

    public LikeEventConsumer(ProgramsFragment fragment, boolean liked, int kind) {
        this.fragment = fragment;
        this.liked = liked;
        this.kind = kind;
    }

    @Override
    public final void accept(String companyIdCourseId) {
        fragment.getPresenter().appRepository.trackEvent(liked ? "Program Liked" : "Program Unliked",
                GroupUtils.extractId(companyIdCourseId), GroupUtils.extractProgramId(companyIdCourseId), null);
    }
}
