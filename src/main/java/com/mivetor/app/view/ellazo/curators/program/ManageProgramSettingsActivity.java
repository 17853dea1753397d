/*
 * Settings screen for one program. onCreate injects the presenter, binds the section labels, Save,
 * the owner label and the skills list, keeps Save disabled, and if a presenter exists attaches the
 * view and loads the course named by "companyIdcourseId". The presenter fills the screen through
 * the EditCourseView callbacks, but only the title, published switch and owner are shown. Changing
 * the switch or the skills enables Save. saveProgram sends those two values to the backend and
 * returns them to the caller as the activity result. Each presenter use is guarded, so the screen
 * still opens and hands back a result when injection leaves it null.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.ProgramViewModel;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.ellazo.curators.dialogs.ProgramOwnerDialogFragment;
import com.mivetor.app.view.home.DrawerActivity;

import java.util.ArrayList;
import java.util.List;

import app.course.edit.EditCoursePresenter2;
import app.reactive.ValueHolder;
import app.model2.Triple;
import app.util.DialogBuilder;
import app.view.dialog.ThemedDialog;

import javax.inject.Inject;

/**
 * The settings of a program (graduation certificate, assessment modes, skills, owner): sections
 * fold open and shut, and saving hands the chosen settings back to the caller.
 */
public final class ManageProgramSettingsActivity extends BaseActivity implements EditCoursePresenter2.EditCourseView, ProgramSkillListener, View.OnClickListener, ProgramOwnerDialogFragment.OwnerListener {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_STATE = 0;
    @Inject
    public EditCoursePresenter2 presenter;
    public String companyCourseId;
    /**
     * Mirrors the published switch: it is written by updateCourseFlag and sent as "courseFlag"
     * when saving.
     */
    public boolean courseFlag;
    /**
     * Starts out empty; setSkills replaces the whole list.
     */
    public ArrayList<String> skills = new ArrayList<>();
    /**
     * The adapter reports skill changes to this screen as its ProgramSkillListener.
     */
    public final ProgramSkillsAdapter skillsAdapter = new ProgramSkillsAdapter(this);
    public View graduationParent;
    public TextView certificateExpandText;
    public View assessmentBasicParent;
    public TextView assessmentsBasicExpandText;
    public View assessmentProParent;
    public TextView assessmentsProExpandText;
    public TextView ownerName;
    public View save;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_manage_program_settings;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((com.mivetor.app.view.mivetor.Mivetor) getApplicationContext()).appComponent.inject(this);
        companyCourseId = getIntent().getStringExtra("companyIdcourseId");
        graduationParent = findViewById(R.id.graduationParent);
        certificateExpandText = findViewById(R.id.certificateExpandText);
        assessmentBasicParent = findViewById(R.id.assessmentBasicParent);
        assessmentsBasicExpandText = findViewById(R.id.assessmentsBasicExpandText);
        assessmentProParent = findViewById(R.id.assessmentProParent);
        assessmentsProExpandText = findViewById(R.id.assessmentsProExpandText);
        ownerName = findViewById(R.id.ownerName);
        save = findViewById(R.id.save);
        RecyclerView skillsList = findViewById(R.id.skillsList);
        skillsList.setLayoutManager(new LinearLayoutManager(this));
        skillsList.setAdapter(skillsAdapter);
        certificateExpandText.setOnClickListener(this);
        assessmentsBasicExpandText.setOnClickListener(this);
        assessmentsProExpandText.setOnClickListener(this);
        save.setOnClickListener(this);
        findViewById(R.id.backArrow).setOnClickListener(this);
        ((CompoundButton) findViewById(R.id.courseFlag)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                updateCourseFlag(ManageProgramSettingsActivity.this, isChecked);
            }
        });
        // Save stays off until the switch or the skills change.
        setSaveEnabled(false);
        // Without a presenter no course is loaded, and the screen keeps its layout defaults.
        if (presenter != null) {
            presenter.attachView(this);
            reloadCourse(this, companyCourseId);
        }
    }

    @Override
    public final void onClick(View view) {
        // Each id runs a ManageProgramSettingsRunnable with its own code; the back arrow, like any
        // id not listed, falls to code 1, the same runnable the upsell dialog's action gets.
        int id = view.getId();
        if (id == R.id.certificateExpandText) {
            new ManageProgramSettingsRunnable(this, 5).run();
        } else if (id == R.id.assessmentsBasicExpandText) {
            new ManageProgramSettingsRunnable(this, 6).run();
        } else if (id == R.id.assessmentsProExpandText) {
            new ManageProgramSettingsRunnable(this, 7).run();
        } else if (id == R.id.save) {
            new ManageProgramSettingsRunnable(this, 0).run();
        } else {
            new ManageProgramSettingsRunnable(this, 1).run();
        }
    }

    public static void reloadCourse(ManageProgramSettingsActivity activity, String courseId) {
        // A missing course id skips loading instead of sending null to the presenter.
        if (courseId != null) {
            activity.presenter.loadCourse(courseId);
        }
    }

    public static void showOwner(ManageProgramSettingsActivity activity, EditCoursePresenter2.Program program) {
        // Only the program's label is shown; nothing else of the owner is displayed.
        activity.ownerName.setText(program.label);
    }

    // The owner picked in ProgramOwnerDialogFragment becomes the program the presenter saves.
    @Override
    public final void onProgramOwnerSelected(EditCoursePresenter2.Program program) {
        // The label is updated before the presenter hears of the change, so the screen changes
        // even when the presenter is null.
        showOwner(this, program);
        if (presenter != null) {
            // The choice is wrapped in a ValueHolder before it goes to the presenter's
            // selectedProgram stream.
            presenter.selectedProgram.onNext(new ValueHolder<>(program));
        }
    }

    // A section and the label under which it folds: the label is selected while the section shows.
    public static void toggleSection(View parent, TextView label) {
        // Both GONE and INVISIBLE count as hidden: a GONE section becomes VISIBLE with its label
        // selected, and a VISIBLE one becomes GONE with its label cleared.
        boolean show = parent.getVisibility() != View.VISIBLE;
        parent.setVisibility(show ? View.VISIBLE : View.GONE);
        label.setSelected(show);
    }

    public static void updateCourseFlag(ManageProgramSettingsActivity activity, boolean isChecked) {
        // The switch also fires when setPublished changes its state, so loading a published course
        // sets this field and enables Save.
        activity.courseFlag = isChecked;
        activity.setSaveEnabled(true);
    }

    public final void setSkills(ArrayList<String> skills) {
        // The list passed in is kept as it is, so changes made to it later also appear in the next
        // save.
        this.skills = skills;
        setSaveEnabled(true);
    }

    public final FragmentManager td() {
        // Gives other code the activity's support FragmentManager, for example for showing a sheet
        // over this screen.
        return getSupportFragmentManager();
    }

    // Sends the chosen settings (published, skills) to the backend and, once it has taken them, hands
    // them back to the caller; close also leaves the screen. A failed save keeps the screen open.
    public final void saveProgram(boolean close) {
        // handBack builds the result: the course id, courseFlag and skills, under the same keys
        // the intent uses.
        Runnable handBack = () -> {
            Intent data = new Intent();
            data.putExtra("companyIdcourseId", companyCourseId);
            data.putExtra("courseFlag", courseFlag);
            data.putStringArrayListExtra("skills", skills);
            setResult(RESULT_OK, data);
            // With close false the result is set but the screen stays open; onPublished passes
            // true.
            if (close) {
                finishWithSlideOut();
            }
        };
        if (presenter != null) {
            // Apollo's Input.absent() leaves a field out of the update, so only skills and
            // courseFlag are sent; fromNullable sends them even if null.
            com.apollographql.apollo.api.Input a = com.apollographql.apollo.api.Input.absent();
            // Arguments are matched by position: skills comes after the first eighteen absent
            // slots and courseFlag two slots after it, so inserting or removing a slot moves both.
            app.course.Course2 update = new app.course.Course2(a, a, a, a, a, a, a, a, a, a, a, a, a, a, a, a, a, a,
                    com.apollographql.apollo.api.Input.fromNullable(skills), a, com.apollographql.apollo.api.Input.fromNullable(courseFlag),
                    a, a, a, a, a, a, a, a, a, a, a, a, a, a, a, a, a, a);
            // The subscription goes into the presenter's disposables, and both callbacks go
            // through runOnUiThread because the result may not arrive on the main thread.
            presenter.disposables.add(presenter.editCourseUseCase.postCourseUpdate(update, companyCourseId)
                    .subscribe(result -> runOnUiThread(handBack), error -> runOnUiThread(() -> showErrorDialog(getString(R.string.global_toast_error_message)))));
        } else {
            // With no presenter, nothing is sent and the result is handed back straight away.
            handBack.run();
        }
    }

    @Override
    public final void navigateHome() {
        Intent intent = new Intent(this, DrawerActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings back an existing DrawerActivity and closes the
        // activities above it, instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public final void setSaveEnabled(boolean enabled) {
        save.setEnabled(enabled);
    }

    @Override
    public final void close() {
        finishWithSlideOut();
    }

    @Override
    public final void onPublished() {
        // A publish from the presenter saves and then closes the screen.
        saveProgram(true);
    }

    @Override
    public final void showProgress() {
        showProgressDialog();
    }

    @Override
    public final void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public final void showMessage(String message) {
        showDialogWithAction(null, message, null, ThemedDialog.DialogStyle.EDIT_DIALOG);
    }

    @Override
    public final void showUpsellDialog(String title, String message, String button) {
        // The dialog's title comes from R.string.upsell_license_title, not the title argument;
        // cancel has no action.
        DialogBuilder.createImageDialog(this, R.drawable.ic_upsell_image, R.string.upsell_license_title, message, null, button,
                R.string.cancel, new ManageProgramSettingsRunnable(this, 1), null).show();
    }

    @Override
    public final void setTitle(String title) {
        ((TextView) findViewById(R.id.headerTitle)).setText(title);
    }

    @Override
    public final void setPublished(boolean published) {
        ((CompoundButton) findViewById(R.id.courseFlag)).setChecked(published);
    }

    @Override
    public final void showPrograms(EditCoursePresenter2.Program program, List<EditCoursePresenter2.Program> list, String selectedId) {
        // Only the given program is shown, as the owner; the list and selectedId are not used
        // here.
        if (program != null) {
            showOwner(this, program);
        }
    }

    @Override
    public final List<Triple> getCategories() {
        // Always returns a new empty list.
        return new ArrayList<>();
    }

    // The settings screen shows none of the program's texts, images, tags or categories.
    @Override
    public final void addTag(String tag) {
    }

    @Override
    public final void setBannerUrl(String url) {
    }

    @Override
    public final void setDescription(String description) {
    }

    @Override
    public final void setThumbnailUrl(String url) {
    }

    @Override
    public final void showCategories(List<Triple> list) {
    }

    @Override
    public final void showCourseDetails(String str, String str2, String str3, String str4, String str5, boolean z, boolean z2, boolean z3, int i2, boolean z4, boolean z5, boolean z6, int i3, List<String> list, Double d2, int i4, boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12) {
    }

    @Override
    public final void showCourseState(ProgramViewModel state, Boolean published) {
        // A null value leaves the switch as it was; otherwise setting it can fire the switch
        // listener and enable Save.
        if (published != null) {
            setPublished(published);
        }
    }

    @Override
    public android.content.Context getContext() {
        // The activity itself is the context the presenter gets.
        return this;
    }
}
