/*
 * Callback that receives the ProgramFilter the user picked.
 */
package com.mivetor.app.view.main;

import com.mivetor.app.presentation.main.ProgramFilter;

public interface ProgramFilterListener {

    void onFilterSelected(ProgramFilter filter);
}
