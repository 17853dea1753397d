/*
 * Click handler for the manage-program screen, chosen by the type given at construction. Type 0
 * opens the settings screen, 1 the publish screen and 2 the curators screen; any other type slides
 * the screen out. All three target screens get the same two extras, the course id under
 * companyIdcourseId and the organization id. Both are read from the activity at click time.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.content.Intent;
import android.view.View;

import com.mivetor.app.view.ellazo.curators.publish.ManagePublishProgramActivity;

public final class ManageProgramClickListener implements View.OnClickListener {
    public final int type;
    public final ManageProgramActivity activity;

    public ManageProgramClickListener(ManageProgramActivity manageProgramActivity, int type) {
        this.type = type;
        this.activity = manageProgramActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ManageProgramActivity manageProgramActivity = this.activity;
        switch (type) {
            case 0: {
                int defaultIndex = ManageProgramActivity.DEFAULT_INDEX;
                manageProgramActivity.getClass();
                Intent intent = new Intent(manageProgramActivity, ManageProgramSettingsActivity.class);
                intent.putExtra("companyIdcourseId", manageProgramActivity.companyCourseId);
                intent.putExtra("organizationId", manageProgramActivity.organizationId);
                // The settings screen is started through the activity's own animated launcher, as
                // are the publish and curators screens below.
                manageProgramActivity.startActivityWithAnimation(intent);
                return;
            }
            case 1: {
                int defaultIndex = ManageProgramActivity.DEFAULT_INDEX;
                manageProgramActivity.getClass();
                Intent intent2 = new Intent(manageProgramActivity, ManagePublishProgramActivity.class);
                intent2.putExtra("companyIdcourseId", manageProgramActivity.companyCourseId);
                intent2.putExtra("organizationId", manageProgramActivity.organizationId);
                manageProgramActivity.startActivityWithAnimation(intent2);
                return;
            }
            case 2: {
                int defaultIndex = ManageProgramActivity.DEFAULT_INDEX;
                manageProgramActivity.getClass();
                Intent intent3 = new Intent(manageProgramActivity, ManageCuratorsActivity.class);
                intent3.putExtra("companyIdcourseId", manageProgramActivity.companyCourseId);
                intent3.putExtra("organizationId", manageProgramActivity.organizationId);
                manageProgramActivity.startActivityWithAnimation(intent3);
                return;
            }
            default: {
                int defaultIndex = ManageProgramActivity.DEFAULT_INDEX;
                // Any type other than 0, 1 or 2 lands here, so an unexpected type closes the
                // screen instead of failing.
                manageProgramActivity.finishWithSlideOut();
                return;
            }
        }
    }
}
