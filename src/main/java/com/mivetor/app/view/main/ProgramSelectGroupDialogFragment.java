/*
 * Shows a full-screen dialog listing groups for the lessons passed in, and opens CourseActivity
 * with a string the presenter supplies. newInstance stores the lessons in the arguments. onCreate
 * injects a ProgramOptionsPresenter and attaches this fragment as its view, and onCreateView hands
 * it the lessons. The presenter answers through the OptionsView methods until onDestroyView
 * detaches the view: showOptions fills the list, showMessage launches the course, and
 * onSelectionChanged enables the start button.
 */
package com.mivetor.app.view.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.ProgramOptionsPresenter;
import com.mivetor.app.view.base.BaseRewardFragment;
import com.mivetor.app.view.mivetor.Mivetor;

import app.util.DialogBuilder;
import app.model.LessonRow;
import app.model.ProgramRow;
import app.view.dialog.ThemedDialog;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class ProgramSelectGroupDialogFragment extends BaseRewardFragment
        implements ProgramOptionsPresenter.OptionsView {

    public static final int DEFAULT_FLAGS;

    @BindView(R.id.closeDialog)
    ImageView closeDialog;
    @BindView(R.id.groupsRv)
    RecyclerView groupsRv;
    @BindView(R.id.startProgram)
    TextView startProgram;
    @Inject
    ProgramOptionsPresenter presenter;

    static {
        DEFAULT_FLAGS = 0;
    }

    public static ProgramSelectGroupDialogFragment newInstance(List<ProgramRow.Lesson> holder) {
        ProgramSelectGroupDialogFragment f = new ProgramSelectGroupDialogFragment();
        Bundle b = new Bundle();
        // The lessons are wrapped in a Serializable holder because putSerializable takes a
        // Serializable, not a bare List. When the arguments are saved, the list and every lesson
        // in it must serialize.
        b.putSerializable("COMPANY_HOLDERS", new CompanyHolderList(holder));
        f.setArguments(b);
        return f;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        Context context = requireContext();
        // Injects the presenter together with its dependencies
        ((Mivetor) context.getApplicationContext()).getComponent().inject(this);
        // The presenter holds this fragment from here until detachView in onDestroyView.
        this.presenter.attachView(this);
    }

    @Nullable @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_program_groups, container, false);
        ButterKnife.bind(this, rootView);
        closeDialog.setOnClickListener(new ProgramSelectGroupClickListener(this, 0));
        startProgram.setOnClickListener(new ProgramSelectGroupClickListener(this, 1));
        // Expects the arguments from newInstance: without them, getArguments returns null and this
        // line throws.
        List<ProgramRow.Lesson> lessons = ((CompanyHolderList) getArguments().getSerializable("COMPANY_HOLDERS")).companyHolders;
        // Lessons reach the presenter only after the views are bound, so callbacks from here on
        // find groupsRv and startProgram set.
        this.presenter.setLessons(lessons);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.presenter.detachView();
    }

    public static final class CompanyHolderList implements Serializable {
        public final List<ProgramRow.Lesson> companyHolders;

        public CompanyHolderList(List<ProgramRow.Lesson> holder) {
            this.companyHolders = holder;
        }

        public CompanyHolderList() {
            throw null;
        }
    }

    @Override
    public final void showMessage(String s) {
        // The string is passed to CourseActivity as the companyIdcourseId extra rather than being
        // displayed.
        Intent intent = new Intent(getContext(), CourseActivity.class);
        intent.putExtra("companyIdcourseId", s);
        startActivity(intent);
        // overridePendingTransition takes effect only right after startActivity, so this order
        // must stay. The dialog is dismissed after the launch.
        requireActivity().overridePendingTransition(R.anim.lefto_to_right_in, R.anim.left_to_right_out);
        dismiss();
    }

    @Override
    public final void showOptions(List<LessonRow> details) {
        // Each call builds a new adapter and replaces the previous one, so rows from earlier calls
        // are not kept.
        ProgramSelectGroupAdapter optionsAdapter = new ProgramSelectGroupAdapter(
                new com.mivetor.app.view.activity.ActionDispatcher(0, this));
        optionsAdapter.setItems(details);
        groupsRv.setAdapter(optionsAdapter);
    }

    @Override
    public final void showEmptyView() {
        // Uses the same title as showProgramUnavailable but the general text. This method does not
        // dismiss the fragment.
        DialogBuilder.createOkDialog(getContext(),
                R.string.download_unavailable_title,
                R.string.download_unavailable_text,
                null,
                ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    /** The picked group can be opened: its program screen (as showMessage opens it). */
    public final void openProgram(String programId) {
        showMessage(programId);
    }

    /** The picked group is not available to open here: the same notice the group lists show. */
    public final void showProgramUnavailable() {
        DialogBuilder.createOkDialog(getContext(),
                R.string.download_unavailable_title,
                R.string.download_group_unavailable_text,
                null,
                ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    @Override public final void onSelectionChanged() {
        // Only enables the start button; this fragment has no path that disables it again.
        startProgram.setEnabled(true);
    }

    /**
     * A tapped group row: the presenter's filter takes the lesson's name and its lock flag.
     */
    public static void onGroupSelected(ProgramSelectGroupDialogFragment fragment, ProgramRow.Lesson lesson) {
        // Because this method is static and reaches through fragment.presenter, it needs a
        // fragment past onCreate, where injection sets presenter; before that the field is null.
        fragment.presenter.filterSubject.onNext(new app.reactive.ValueHolder<>(new android.util.Pair<>(lesson.name, lesson.lessonLocked)));
    }

    public interface GroupSelectionCallback {
    }
}
