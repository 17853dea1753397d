package com.mivetor.app.view.ellazo.curators.program;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivetor.app.view.base.BaseActivity;

/**
 * A step of creating a program: the subclass names its layout, the step's Next button is bound
 * here, and the subclass hooks its clicks once the views exist.
 */
public abstract class BaseProgramActivity extends BaseActivity implements View.OnClickListener {
    public TextView nextBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupClickListeners();
    }

    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }

    public abstract int getLayoutId();

    public void setupClickListeners() {
        nextBtn.setOnClickListener(this);
    }

    // Clicks the step does not handle itself close the keyboard only.
    @Override
    public void onClick(View view) {
        hideKeyboard();
    }
}
