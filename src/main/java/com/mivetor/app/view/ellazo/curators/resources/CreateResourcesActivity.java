package com.mivetor.app.view.ellazo.curators.resources;

import android.content.Intent;
import android.os.Bundle;

import app.util.MediaLauncher;

/**
 * Starts a program's resources with a first file: asks for it at once, and once it is uploaded
 * goes on to the resources list.
 */
public final class CreateResourcesActivity extends ResourcesActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle == null) {
            MediaLauncher.launchMimePicker(this, new String[]{"*/*"});
        }
    }

    @Override
    public final void showUploadResult(boolean isSuccess) {
        super.showUploadResult(isSuccess);
        if (isSuccess) {
            Intent intent = new Intent(this, ResourcesActivity.class);
            intent.putExtra("goodiebagId", goodiebagId);
            startActivityWithAnimation(intent);
            finish();
        }
    }
}
