// Stand-in for the bug-reporting SDK's feature-requests screen (the SDK is not served by any
// registry). It hosts the feature requests' tabs (all requests, the user's own) in its fragment
// container, with a button that opens the new-feature form over them (back returns to the tabs),
// and keeps the progress dialog the form shows while a request is sent.
package com.instabug.featuresrequest.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.instabug.featuresrequest.R;

import app.bootstrap.NewFeatureFragment;
import progressdialog.ProgressDialogHolder;

public class FeaturesRequestActivity extends FragmentActivity {
    public ProgressDialogHolder progressDialog;
    public android.widget.Button addButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.widget.LinearLayout root = new android.widget.LinearLayout(this);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        addButton = new android.widget.Button(this);
        addButton.setText(R.string.feature_requests_new_appbar_title);
        addButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.instabug_fragment_container, new NewFeatureFragment())
                        .addToBackStack("new_feature")
                        .commit();
            }
        });
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.instabug_fragment_container);
        root.addView(addButton);
        root.addView(container, new android.widget.LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.instabug_fragment_container, new tabs.FeatureTabsFragment())
                    .commit();
        }
    }
}
