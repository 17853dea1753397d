package com.mivetor.app.view.profile;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.mivetor.app.view.initial.LoginWithBusinessIdActivity;

/**
 * Connects the signed-in account to a company's sign-in id: the id entered goes through the same
 * company sign-in as {@link LoginWithBusinessIdActivity} (its page opens in a browser and comes
 * back to the app as a link). The done button is live only while the field holds text.
 */
public class ConnectBussinessIdActivity extends LoginWithBusinessIdActivity {
    public static final int DEFAULT_VALUE = 0;

    public EditText businessIdNew;
    public TextView doneText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        businessIdNew = businessId;
        doneText = businessIdButton;
        // 0 submits the id.
        doneText.setOnClickListener(new ConnectBusinessIdClickListener(this, 0));
        businessIdNew.addTextChangedListener(new ConnectBusinessIdTextWatcher(this));
        new ConnectBusinessIdTextWatcher(this).afterTextChanged(businessIdNew.getText());
    }

    public void onDonePressed() {
        submitBusinessId(this);
    }
}
