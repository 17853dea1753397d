// Stand-in for the bug-reporting SDK's "thanks" screen shown after a report is sent (the SDK is
// not served by any registry): a thank-you line; a tap closes it with RESULT_OK.
package com.instabug.bug.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public class InstabugThanksActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView thanks = new TextView(this);
        thanks.setText("Thank you for your feedback.");
        thanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        setContentView(thanks);
    }
}
