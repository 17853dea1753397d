/*
 * Records a like or unlike analytics event for a program id through the presenter of the fragment
 * it was built for. Mode 0 reports from the groups fragment under "groups"; any other mode reports
 * from the names fragment under "programs".
 */
package com.mivetor.app.view.home.fragments;

import java.util.function.Consumer;

public final class ProgramLikeConsumer implements Consumer<String> {

    public final ProgramsFragment fragment;
    public final int mode;
    public final boolean liked;

    public ProgramLikeConsumer(ProgramsFragment fragment, boolean liked, int mode) {
        this.fragment = fragment;
        this.mode = mode;
        this.liked = liked;
    }

    @Override
    public final void accept(String programId) {
        // The fragment must be a ProgramsGroupFragment for mode 0 and a ProgramsNameFragment for
        // any other mode, or the cast throws ClassCastException.
        switch (mode) {
            case 0:
                ((ProgramsGroupFragment) fragment).presenter
                        .trackScreenEvent(programId, "groups", liked ? "Program Liked" : "Program Unliked");
                break;
            default:
                ((ProgramsNameFragment) fragment).presenter
                        .trackScreenEvent(programId, "programs", liked ? "Program Liked" : "Program Unliked");
                break;
        }
    }

}
