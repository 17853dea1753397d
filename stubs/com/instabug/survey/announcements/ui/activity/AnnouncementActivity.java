// Stand-in for the bug-reporting SDK's announcement screen (the SDK is not served by any
// registry). It shows the announcement title and items it is started with (extras "title" and
// "items") in the fragment container the announcement code looks up, and closes on a tap.
package com.instabug.survey.announcements.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.instabug.survey.R;

import java.util.ArrayList;

public class AnnouncementActivity extends FragmentActivity {
    public boolean shouldAnimateExit = true;
    public Handler finishHandler;
    public Runnable finishRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.instabug_fragment_container);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        content.addView(title);
        ArrayList<String> items = getIntent().getStringArrayListExtra("items");
        if (items != null) {
            for (String item : items) {
                TextView line = new TextView(this);
                line.setText(item);
                content.addView(line);
            }
        }
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        container.addView(content);
        setContentView(container);
    }
}
