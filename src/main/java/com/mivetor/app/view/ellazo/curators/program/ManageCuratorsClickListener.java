/*
 * Click handler for the manage-curators screen, with the action chosen by the type given at
 * construction. Type 0 opens a prompt dialog for inviting a co-curator by email. Every other type
 * closes the screen with a slide-out.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.view.View;

import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActionDispatcher;

import app.util.DialogBuilder;

public final class ManageCuratorsClickListener implements View.OnClickListener {
    public final int type;
    public final ManageCuratorsActivity activity;

    public ManageCuratorsClickListener(ManageCuratorsActivity manageCuratorsActivity, int type) {
        this.type = type;
        this.activity = manageCuratorsActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ManageCuratorsActivity manageCuratorsActivity = this.activity;
        switch (type) {
            case 0: {
                int defaultIndex = ManageCuratorsActivity.DEFAULT_INDEX;
                // The title, description, email hint and the invite and cancel labels all come
                // from string resources. The dialog's action goes to an ActionDispatcher bound to
                // this activity.
                DialogBuilder.createActionPromptDialog(manageCuratorsActivity, manageCuratorsActivity.getString(R.string.invite_co_curator_title), manageCuratorsActivity.getString(R.string.invite_co_curator_description2), manageCuratorsActivity.getString(R.string.email_hint), (String) null, manageCuratorsActivity.getString(R.string.invite), manageCuratorsActivity.getString(R.string.cancel), new ActionDispatcher(17, manageCuratorsActivity), 33).show();
                return;
            }
            default: {
                int defaultIndex = ManageCuratorsActivity.DEFAULT_INDEX;
                manageCuratorsActivity.finishWithSlideOut();
                return;
            }
        }
    }
}
