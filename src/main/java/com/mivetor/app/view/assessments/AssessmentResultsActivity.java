/*
 * Lists a program's assessment results and lets the user reset them. onCreate reads companyId,
 * courseId and the grade from the intent, sets up the list and buttons, builds a CoursePresenter
 * and attaches this screen. The presenter then fills the screen through showCourses and
 * showDetails. The reset button opens a yes/no dialog whose yes button goes to DialogClickHandler
 * with code 2. confirmReset deletes the course's answers through the presenter's repository.
 * onDestroy detaches the screen from the presenter.
 */
package com.mivetor.app.view.assessments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.presentation.actions.CoursePresenter;
import app.presentation.actions.CourseResultConsumer;
import app.result.Result;
import app.util.ApiException;
import auth.DialogClickHandler;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.mivetor.Mivetor;

import java.util.List;

/**
 * The results of a program's assessments: the grade, one row per assessed action, and a reset
 * of the answers after a confirmation.
 */
public class AssessmentResultsActivity extends BaseActivity
    implements CoursePresenter.CourseView, AssessmentResultsContract {
    public CoursePresenter presenter;
    public AssessmentResultsAdapter adapter;
    public ImageView close;
    public TextView title;
    public TextView subtitle;
    public TextView resetScore;
    public RecyclerView recyclerView;
    public String companyId;
    public String courseId;

    /** The positive button of the reset dialog: deletes the answers, then leaves the screen. */
    public static void confirmReset(AssessmentResultsActivity activity, DialogInterface dialogInterface) {
        // The dialog is dismissed before the delete starts. The subscription is kept in the
        // presenter's disposables, with consumer 3 receiving the result and consumer 4 the error.
        dialogInterface.dismiss();
        CoursePresenter coursePresenter = activity.presenter;
        coursePresenter.disposables.add(coursePresenter.repository.deleteAssessments(activity.courseId)
            .subscribe(new CourseResultConsumer(coursePresenter, 3), new CourseResultConsumer(coursePresenter, 4)));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_assessment_results;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        close = findViewById(R.id.close);
        title = findViewById(R.id.title);
        subtitle = findViewById(R.id.subtitle);
        resetScore = findViewById(R.id.resetScore);
        recyclerView = findViewById(R.id.assessmentsRecyclerView);
        adapter = new AssessmentResultsAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        Intent intent = getIntent();
        companyId = intent.getStringExtra("companyId");
        courseId = intent.getStringExtra("courseId");
        // A missing grade extra shows as 0.
        subtitle.setText(getString(R.string.assessments_results_your_score, intent.getIntExtra("assessmentGrade", 0)));
        close.setOnClickListener(v -> exitScreen());
        // The no button has a null listener, so it only closes the dialog.
        resetScore.setOnClickListener(v -> new AlertDialog.Builder(this)
            .setMessage(R.string.redo_assessment_global)
            .setPositiveButton(android.R.string.yes, new DialogClickHandler(2, this))
            .setNegativeButton(android.R.string.no, null)
            .show());

        AppComponent component = ((Mivetor) getApplicationContext()).component;
        AppModule appModule = component.appModule;
        presenter = new CoursePresenter(component.assessmentManager(), component.syncManager(), component.preferencesStore(),
            appModule.provideScheduler(), ServiceProvider.provideDisposables(appModule));
        presenter.attachView(this);
    }

    @Override
    public void showCourses(List<Result> courses) {
        // The list is replaced whole and redrawn with notifyDataSetChanged; an empty list clears
        // it.
        adapter.items.clear();
        adapter.items.addAll(courses);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDetails(int total, int answered, boolean enabled) {
        // The title shows answered over total, for example 7 / 10, and the reset link appears only
        // when enabled is true.
        title.setText(answered + " / " + total);
        resetScore.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void exitScreen() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        finish();
    }

    @Override
    public void showLoadError(Throwable error) {
        showMessage(R.string.error_title_generic, error.getMessage());
    }

    @Override
    public void showError(ApiException error) {
        showMessage(R.string.error_title_generic, error.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and detaches this screen from the presenter built in
        // onCreate.
        presenter.detachView();
    }
}
