package com.mivetor.app.presentation.main;

/** The section of the home screens a program row belongs to. */
public enum HomeSection {
    HOME,
    EXPLORE,
    SEARCH,
    PROGRAMS,
    GROUP
}
