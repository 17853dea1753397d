package com.mivetor.app.view.home;

import com.mivetor.app.presentation.main.ProgramFilter;

/** The home screen's host as the home feed sees it: switches the tab and filters the program list. */
public interface HomeNavigator {

    void showTab(int position);

    void showProgramFilter(ProgramFilter filter);
}
