/*
 * A layout listener that waits for the toolbar's session layout to get a real size. It then
 * records where the toolbar number and title rest and how tall the toolbar is, unregisters itself,
 * marks the session as loaded and triggers the first toolbar update.
 */
package com.mivetor.app.view.session;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarLayoutListener implements View.OnLayoutChangeListener {
    public final SessionToolbarHelper helper;
    public final RecyclerView recyclerView;

    public ToolbarLayoutListener(SessionToolbarHelper sessionToolbarHelper, RecyclerView recyclerView) {
        this.helper = sessionToolbarHelper;
        this.recyclerView = recyclerView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // A height of 0 means the layout is not measured yet, so the listener stays registered and
        // waits for a later layout.
        if (this.helper.toolbarSessionLayout.getHeight() != 0) {
            SessionToolbarHelper sessionToolbarHelper = this.helper;
            // The translation is subtracted to get the untranslated top: getY 40 with translationY
            // 12 gives a threshold of 28.
            sessionToolbarHelper.numberThreshold = sessionToolbarHelper.toolbarSessionNumber.getY() - this.helper.toolbarSessionNumber.getTranslationY();
            SessionToolbarHelper sessionToolbarHelper2 = this.helper;
            sessionToolbarHelper2.titleThreshold = sessionToolbarHelper2.toolbarSessionTitle.getY() - this.helper.toolbarSessionTitle.getTranslationY();
            SessionToolbarHelper sessionToolbarHelper3 = this.helper;
            sessionToolbarHelper3.headerTop = sessionToolbarHelper3.toolbar.getHeight();
            // The listener is removed before the update, so the thresholds are captured once and
            // later layout changes don't overwrite them.
            this.helper.toolbarSessionLayout.removeOnLayoutChangeListener(this);
            this.helper.sessionLoaded = true;
            SessionToolbarHelper.updateToolbarOnScroll(this.helper, this.recyclerView);
        }
    }
}
