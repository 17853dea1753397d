/*
 * Shows a fixed passed title and the grade from the intent's assessmentGrade extra, and sends both
 * buttons to exitScreen.
 */
package com.mivetor.app.view.assessments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.main.MainActivity;

/**
 * Tells the user the program's assessments are passed, with the grade; close and next go back to
 * the main screen.
 */
public class AssessmentPassedActivity extends BaseActivity {
    public ImageView close;
    public ImageView next;
    public TextView title;
    public TextView subtitle;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_assessment_passed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        close = findViewById(R.id.close);
        next = findViewById(R.id.next);
        title = findViewById(R.id.title);
        subtitle = findViewById(R.id.subtitle);
        title.setText(R.string.manual_reviews_assessments_passed_title);
        // A missing grade extra shows as 0.
        subtitle.setText(getString(R.string.assessments_results_your_score, getIntent().getIntExtra("assessmentGrade", 0)));
        View.OnClickListener exit = v -> exitScreen();
        close.setOnClickListener(exit);
        next.setOnClickListener(exit);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings back an existing main screen and closes the screens above
     * it instead of stacking a new one; finish then removes this screen.
     */
    public void exitScreen() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        finish();
    }
}
