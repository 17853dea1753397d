// Stand-in for the bug-reporting SDK's "thanks" screen shown after a feature request is sent
// (the SDK is not served by any registry): a thank-you line; a tap closes it.
package com.instabug.featuresrequest.ui.custom;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public class ThanksActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView thanks = new TextView(this);
        thanks.setText("Thank you, your feature request was sent.");
        thanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(thanks);
    }
}
