// Stand-in for the bug-reporting SDK's feature-requests screen (the SDK is not served by any
// registry). It hosts the new-feature form in its fragment container and keeps the progress dialog
// the form shows while a request is sent.
package com.instabug.featuresrequest.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.instabug.featuresrequest.R;

import app.bootstrap.NewFeatureFragment;
import progressdialog.ProgressDialogHolder;

public class FeaturesRequestActivity extends FragmentActivity {
    public ProgressDialogHolder progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.instabug_fragment_container);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.instabug_fragment_container, new NewFeatureFragment())
                    .commit();
        }
    }
}
