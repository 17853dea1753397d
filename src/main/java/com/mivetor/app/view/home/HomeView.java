package com.mivetor.app.view.home;

import com.mivetor.app.presentation.main.ProgramFilter;

public interface HomeView {
    /**
     * Applies a program filter to the home screen.
     */
    void applyProgramsUpdate(ProgramFilter filter);

    /**
     * Expands the named group.
     */
    void expandGroup(String groupName);

    /**
     * Selects tab
     *
     * @param position the tab position
     */
    void selectTab(int position);
}
