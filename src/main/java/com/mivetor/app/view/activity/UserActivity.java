/*
 * Hosts the notifications fragment found by the id activityFragment and routes clicks on its own
 * back, title and more views to it. onCreate wires the three listeners and then asks the fragment
 * to refresh, which its 15-second throttle may reduce to stopping the spinner. Every fragment
 * lookup casts the result to ActivityNotificationsFragment, so that fragment must be present.
 */
package com.mivetor.app.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;

public class UserActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_arrow) ImageView backArrow;
    @BindView(R.id.toolbar_activity_title) TextView title;
    @BindView(R.id.moreIcon) ImageView moreIcon;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_activity;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backArrow.setOnClickListener(this);
        title.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        ((ActivityNotificationsFragment) getSupportFragmentManager().findFragmentById(R.id.activityFragment)).refreshNotifications();
    }

    @Override
    public void onClick(View v) {
        // Back closes with a slide-out, more opens the fragment's options dialog, and the title
        // scrolls the list back to its first item.
        switch (v.getId()) {
            case R.id.back_arrow:
                finishWithSlideOut();
                break;
            case R.id.moreIcon:
                ((ActivityNotificationsFragment) getSupportFragmentManager().findFragmentById(R.id.activityFragment)).showOptionsDialog();
                break;
            case R.id.toolbar_activity_title:
                ((ActivityNotificationsFragment) getSupportFragmentManager().findFragmentById(R.id.activityFragment)).recyclerView.smoothScrollToPosition(0);
                break;
        }
    }
}
