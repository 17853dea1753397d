/*
 * Screen for the curators of one program. onCreate gets the presenter by injection, reads the
 * course and organisation ids from the intent, wires the list, add button, back arrow, search
 * field and app bar listeners, and only then attaches the view and asks the presenter for the
 * curators. The presenter calls back into the CoCuratorView methods to fill the list, show or hide
 * progress, and report invite and remove results. Typed searches go to the presenter's
 * emailSubject, and onDestroy detaches the view.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;

import java.util.List;

import app.course.edit.CoCuratorPresenter;
import app.dialog.AppBarOffsetListener;
import app.dialog.SearchEditorActionListener;
import app.model.StaticRow;
import app.view.dialog.ThemedDialog;

import javax.inject.Inject;

/**
 * The curators of a program: lists them, filters them by a typed email, invites new ones and
 * removes them.
 */
public final class ManageCuratorsActivity extends BaseActivity implements CoCuratorPresenter.CoCuratorView, ProgramMarker {
    public static final int DEFAULT_INDEX = 0;
    @Inject
    public CoCuratorPresenter presenter;
    public String companyCourseId;
    public String organizationId;
    /**
     * The adapter is built when the activity is constructed, with this screen as its
     * ProgramMarker, before any view exists.
     */
    public final CuratorsAdapter adapter = new CuratorsAdapter(this);
    public View addCurator;
    public EditText searchInput;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_manage_curators;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((com.mivetor.app.view.mivetor.Mivetor) getApplicationContext()).component.inject(this);
        // "companyIdcourseId" is the intent key for the course id here and in the settings
        // screen's result.
        companyCourseId = getIntent().getStringExtra("companyIdcourseId");
        organizationId = getIntent().getStringExtra("organizationId");
        addCurator = findViewById(R.id.addCurator);
        searchInput = findViewById(R.id.searchInput);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        addCurator.setOnClickListener(new ManageCuratorsClickListener(this, 0));
        findViewById(R.id.backArrow).setOnClickListener(new ManageCuratorsClickListener(this, 1));
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        ((AppBarLayout) findViewById(R.id.appbar)).addOnOffsetChangedListener(new AppBarOffsetListener(this, 1));
        // attachView comes after every view and listener is set up, so presenter callbacks never
        // find a null field; loadCurators is called only once it is attached.
        presenter.attachView(this);
        presenter.loadCurators(companyCourseId, organizationId);
    }

    @Override
    public final void onDestroy() {
        // The view is detached before the activity is torn down, so later presenter results have
        // no screen to reach.
        presenter.detachView();
        super.onDestroy();
    }

    // 3 is the IME search action: the typed text filters the curators by email.
    public static boolean handleSearchAction(ManageCuratorsActivity activity, int actionId) {
        // Any other editor action is not consumed, so the field keeps its default handling.
        if (actionId != 3) {
            return false;
        }
        activity.presenter.emailSubject.onNext(activity.searchInput.getText().toString().trim());
        activity.hideKeyboard2();
        return true;
    }

    // The add button shows only while the app bar is fully expanded.
    public static void updateAddCuratorVisibility(ManageCuratorsActivity activity, int offset) {
        // Only an offset of exactly 0 shows the button: any scroll, such as -12, hides it with
        // GONE.
        activity.addCurator.setVisibility(offset == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showEditors(List<StaticRow> editors) {
        // Each update replaces the whole list, not merging it.
        adapter.items.clear();
        adapter.items.addAll(editors);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public final void refresh() {
        // refresh only shows the progress dialog; hideProgress dismisses it again.
        showProgressDialog();
    }

    @Override
    public final void showInviteSuccess() {
        showDialogWithAction(getString(R.string.invite_co_curator_title), getString(R.string.invite_co_curator_success), null, ThemedDialog.DialogStyle.EDIT_DIALOG);
    }

    @Override
    public final void showInviteError(Throwable e) {
        // The throwable is not shown; invite errors, failed invites and failed removals all get
        // the same generic message.
        showErrorDialog(getString(R.string.global_toast_error_message));
    }

    @Override
    public final void showInviteFailed() {
        showErrorDialog(getString(R.string.global_toast_error_message));
    }

    @Override
    public final void showRemoveFailed() {
        showErrorDialog(getString(R.string.global_toast_error_message));
    }

    @Override
    public final void showLicensesExceeded() {
        // A licence limit gets its own upsell message, not the generic error.
        showErrorDialog(getString(R.string.upsell_license_message));
    }
}
