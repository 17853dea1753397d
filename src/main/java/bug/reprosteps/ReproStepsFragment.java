/*
 * Lists the repro steps of a bug report and lets the user open a step's screenshot or delete a
 * step. It also keeps the host activity's title and progress indicator in line with the screen's
 * life. onCreate makes the presenter with an empty step list. onViewReady builds the adapter, then
 * either shows the steps the presenter already holds or shows a loading dialog and starts a load,
 * keeping the subscription in loadDisposable. Deletions refresh the list through showSteps, which
 * diffs the new steps into the adapter. onDestroy disposes the load and restores the host's title.
 */
package bug.reprosteps;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import app.content.Attachment;

import app.control.ColorTheme;
import app.control.ReportKind;

import app.support.InstabugLogger;
import app.support.LocalizedStrings;

import com.mivetor.app.view.session.SessionTaskRunnable;
import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import features.FeatureFlags;

import mv.concurrent.BackgroundExecutor;

import progressdialog.ProgressDialogBuilder;
import progressdialog.ProgressDialogHolder;

import attachments.AttachmentEditView;

import reprosteps.ReproStep;

import app.events4.TaskDispatcher;

import consumers.StepsLoadConsumer;

import app.di3.ServiceLocator;

import app.storage2.FileDeleteOperation;

import app.session.SessionHelpers;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ReproStepsFragment extends BaseFragment implements ReproStepsListener {

    public static final int DEFAULT_INDEX = 0;
    /**
     * The four view fields are set in onViewReady and nulled in onDestroyView. showSteps does
     * nothing unless all four are set.
     */
    public RecyclerView recyclerView;
    public LinearLayout listContainer;
    public TextView emptyLabel;
    public ReproStepsAdapter adapter;
    /**
     * Built lazily by showLoading and reused while the view lives. It is dropped in onDestroyView.
     */
    public ProgressDialogHolder progressDialog;
    public String title;
    /**
     * The host's title from before this screen replaced it, restored in onDestroy. It stays empty
     * until onCreate reads it.
     */
    public String savedTitle = "";
    /**
     * Null when the host activity is not an AttachmentEditView, and every use checks for that.
     */
    public AttachmentEditView callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements AttachmentEditView becomes the callback. With any other
        // host, the title, progress and attachment calls are skipped.
        if (getActivity() instanceof AttachmentEditView) {
            try {
                callback = (AttachmentEditView) getActivity();
            } catch (Exception e) {
                throw new RuntimeException("Must implement LanvaLinActivityCallBack");
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initFragment();
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(2);
        }
        Bundle arguments = getArguments();
        // A missing arguments bundle gives an empty title. A bundle without "title" gives null,
        // which the check below skips.
        this.title = arguments == null ? "" : arguments.getString("title");
        AttachmentEditView bugReportingActivityCallBack = this.callback;
        if (bugReportingActivityCallBack != null) {
            // The host's title is saved before it is replaced, so onDestroy can put it back.
            this.savedTitle = bugReportingActivityCallBack.getTitle();
            String title = this.title;
            if (title != null) {
                this.callback.showMessage(title);
            }
            this.callback.showProgress();
        }
        // The presenter starts with an empty step list, and onViewReady takes an empty list as a
        // sign that a load is needed.
        ReproStepsPresenter reproStepsPresenterBugReportingVideoUserStepsPresenter = new ReproStepsPresenter(this);
        reproStepsPresenterBugReportingVideoUserStepsPresenter.steps = new ArrayList();
        this.presenter = reproStepsPresenterBugReportingVideoUserStepsPresenter;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Removes every item from the options menu while this screen is shown.
        menu.clear();
    }

    @Override
    public void onDestroy() {
        ReproStepsPresenter reproStepsPresenterBugReportingVideoUserStepsPresenter = (ReproStepsPresenter) this.presenter;
        if (reproStepsPresenterBugReportingVideoUserStepsPresenter != null) {
            // The load started in onViewReady is disposed here unless it already is.
            cz.b_2 subscriptions = reproStepsPresenterBugReportingVideoUserStepsPresenter.loadDisposable;
            if (subscriptions != null && !subscriptions.isDisposed()) {
                reproStepsPresenterBugReportingVideoUserStepsPresenter.loadDisposable.dispose();
            }
            BackgroundExecutor.execute(new SessionTaskRunnable(22));
        }
        // Undoes what onCreate did: the host's progress is hidden and its saved title is shown
        // again.
        AttachmentEditView bugReportingActivityCallBack = this.callback;
        if (bugReportingActivityCallBack != null) {
            bugReportingActivityCallBack.hideProgress();
            this.callback.showMessage(this.savedTitle);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed only while the activity is not finishing. The reference is
        // dropped either way, so a later showLoading builds a new dialog.
        if (getActivity() != null && !getActivity().isFinishing()) {

            ProgressDialogHolder progressDlg = this.progressDialog;
            if (progressDlg != null && progressDlg.isShowing()) {

                this.progressDialog.dismiss();
            }
        }
        this.progressDialog = null;
        // With these fields nulled, a late showSteps call finds no views and returns without
        // touching anything.
        this.recyclerView = null;
        this.listContainer = null;
        this.emptyLabel = null;
        this.adapter = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home button goes back through the host activity. False is returned in every case.
        if (menuItem.getItemId() == android.R.id.home) {


            if (getActivity() != null) {

                getActivity().onBackPressed();
            }
        }
        return false;
    }

    @Override
    public void openStep(ReproStep fileUri) {


        // The "_e" before the extension is removed from the screenshot path before the existence
        // check. Only the check uses the changed path; the step is passed on unchanged.
        String replace = fileUri.screenShotUri;
        int dot = app.support.FileTypeChecker.indexOfExtension(replace);
        if (app.support.FileTypeChecker.isEncryptedFile(replace)) replace = replace.substring(0, dot - 2) + replace.substring(dot);
        File file = new File(replace);
        // Nothing happens when the screenshot file is missing. Only a step whose file exists is
        // passed on to the host.
        if (file.exists()) {
            AttachmentEditView uCCallback = this.callback;
            if (uCCallback != null) {


                uCCallback.showAttachment(fileUri);
            }
        }
    }

    @Override
    public void showLoading() {
        ProgressDialogHolder progressDialogDialog = this.progressDialog;
        // An existing dialog is reused and shown only if it is hidden. A new one is built only
        // while the fragment has an activity, so without one nothing is shown.
        if (progressDialogDialog != null) {


            if (!progressDialogDialog.isShowing()) {

                this.progressDialog.show();
            }
        } else if (getActivity() != null) {

            ProgressDialogBuilder progressDialogBuilder = new ProgressDialogBuilder();
            progressDialogBuilder.setProgressMessage(LocalizedStrings.getLocalizedString(getContext(), ReportKind.ReportType.REPRO_STEPS_PROGRESS_DIALOG_BODY, R.string.instabug_str_dialog_message_preparing));
            this.progressDialog = progressDialogBuilder.create(getActivity());
            this.progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismissing is skipped while the activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {

            ProgressDialogHolder progressDialogDialog = this.progressDialog;
            if (progressDialogDialog != null && progressDialogDialog.isShowing()) {

                this.progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showSteps(ArrayList steps) {
        LinearLayout linearLayout = this.listContainer;
        // All four views must be present, which holds only between onViewReady and onDestroyView.
        if (linearLayout != null && this.recyclerView != null && this.emptyLabel != null && this.adapter != null) {
            // The container, invisible since onViewReady, becomes visible with the first result,
            // empty or not.
            linearLayout.setVisibility(0);
            // An empty list hides the recycler and shows the localized empty-state label instead.
            // The adapter keeps its old contents.
            if (steps.isEmpty()) {
                this.recyclerView.setVisibility(8);
                this.emptyLabel.setVisibility(0);
                this.emptyLabel.setText(LocalizedStrings.getLocalizedString(getContext(), ReportKind.ReportType.REPRO_STEPS_LIST_EMPTY_STATE_DESCRIPTION, R.string.IBGRensaFenListEmptyStateLabel));
                // The label's background follows the color theme. The non-light branch also sets
                // the label's margins to zero.
                if (FeatureFlags.getColorTheme() == ColorTheme.InstabugColorThemeLight) {
                    this.emptyLabel.setBackgroundDrawable(getResources().getDrawable(R.drawable.ibg_bug_vus_empty_view_background_light));
                } else {
                    this.emptyLabel.setBackgroundDrawable(getResources().getDrawable(R.drawable.ibg_bug_vus_empty_view_background_dark));
                    ((ViewGroup.MarginLayoutParams) this.emptyLabel.getLayoutParams()).setMargins(0, 0, 0, 0);
                }
            } else {
                this.recyclerView.setVisibility(0);
                this.emptyLabel.setVisibility(8);
                ReproStepsAdapter reproStepsAdapterBugReportingVideoUserStepsAdapter = this.adapter;

                ArrayList reproSteps = reproStepsAdapterBugReportingVideoUserStepsAdapter.steps;
                // The diff is computed against the adapter's current list before that list is
                // cleared, with move detection on. Clearing first would make every row look new.
                // The incoming list must be a different object from the adapter's list, because
                // clear() would otherwise empty it before addAll.
                DiffUtil.DiffResult calculateResult = DiffUtil.calculateDiff(new ReproStepsDiffCallback(reproSteps, steps), true);
                reproSteps.clear();
                reproSteps.addAll(steps);

                // Dispatching after the refill means the adapter binds rows against the new
                // contents.
                calculateResult.dispatchUpdatesTo(reproStepsAdapterBugReportingVideoUserStepsAdapter);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ibg_bug_fragment_repro_steps_list;
    }

    @Override
    public void deleteStep(int i, Attachment attachment) {
        ReproStepsPresenter reproStepsPresenterBugReportingVideoUserStepsPresenter = (ReproStepsPresenter) this.presenter;
        // Without a presenter or a context, the deletion is ignored.
        if (reproStepsPresenterBugReportingVideoUserStepsPresenter != null && getContext() != null) {
            getContext();
            InstabugLogger.logDebug("IBG-BR", "Deleting visual user step, Screen name: " + attachment);
            // The index must lie in 0..size-1 of the presenter's list. With three steps, index 3
            // or -1 is ignored.
            if (i >= 0 && reproStepsPresenterBugReportingVideoUserStepsPresenter.steps.size() > i) {
                String str = attachment.key;
                // Besides being removed from the presenter's list, the step's key is passed to the
                // service locator's remove, and the file at attachment.path is deleted
                // asynchronously.
                ServiceLocator.getInstance().remove(str);
                reproStepsPresenterBugReportingVideoUserStepsPresenter.steps.remove(i);
                new FileDeleteOperation(Uri.parse(attachment.path)).executeAsync(new SessionHelpers());
                // The list is redrawn through the presenter's view reference, not through this
                // fragment directly. Nothing is redrawn once that reference returns null.
                Reference referenceWeakReference = reproStepsPresenterBugReportingVideoUserStepsPresenter.viewRef;
                if (referenceWeakReference != null) {

                    ReproStepsListener instabugViewContractBugReportingVideoUserStepsListener = (ReproStepsListener) referenceWeakReference.get();
                    if (instabugViewContractBugReportingVideoUserStepsListener != null) {

                        instabugViewContractBugReportingVideoUserStepsListener.showSteps(reproStepsPresenterBugReportingVideoUserStepsPresenter.steps);
                    }
                }
            }
        }
        this.presenter = reproStepsPresenterBugReportingVideoUserStepsPresenter;
    }

    @Override
    public void onViewReady(View view, Bundle bundle) {
        ReproStepsPresenter reproStepsPresenterBugReportingVideoUserStepsPresenter;
        ReproStepsListener instabugViewContractBugReportingVideoUserStepsListener;
        TextView textView = (TextView) findView(R.id.instabug_vus_list_header);
        if (textView != null) {

            textView.setText(LocalizedStrings.getLocalizedString(getContext(), ReportKind.ReportType.REPRO_STEPS_LIST_DESCRIPTION, R.string.IBGRensaFenListHeader));
        }
        if (getActivity() instanceof ReportingContainerActivity) {
            ReportingContainerActivity reportingContainerActivity = (ReportingContainerActivity) getActivity();

            int i = R.string.ibg_bug_visited_screen_back_btn_content_description;

            if ((reportingContainerActivity.M ) != null) {
                reportingContainerActivity.M.setNavigationContentDescription(i);
            }

        }
        // If the layout lacks one of these views, that field stays null and showSteps does
        // nothing.
        this.emptyLabel = (TextView) findView(R.id.instabug_vus_empty_label);
        this.recyclerView = (RecyclerView) findView(R.id.instabug_vus_list);
        this.listContainer = (LinearLayout) findView(R.id.instabug_vus_list_container);
        LinearLayout linearLayoutBugReportingVideoUserStepsAdapter = this.listContainer;
        if (linearLayoutBugReportingVideoUserStepsAdapter != null) {



            // The list stays invisible, still taking up its space, until showSteps gives it a
            // result.
            linearLayoutBugReportingVideoUserStepsAdapter.setVisibility(4);
        }
        // Each view creation gets a fresh adapter with its own empty list, separate from the
        // presenter's. This fragment receives the row taps and deletions.
        ReproStepsAdapter reproStepsAdapterBugReportingVideoUserStepsAdapter = new ReproStepsAdapter();
        reproStepsAdapterBugReportingVideoUserStepsAdapter.steps = new ArrayList();
        reproStepsAdapterBugReportingVideoUserStepsAdapter.listener = this;
        this.adapter = reproStepsAdapterBugReportingVideoUserStepsAdapter;
        // The adapter, the loading and the display of held steps are wired only when there is a
        // context and a recycler.
        if (getContext() != null) {
            getContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager();
            if (this.recyclerView != null) {
                this.recyclerView.setLayoutManager(linearLayoutManager);
                this.recyclerView.setAdapter(this.adapter);
                this.recyclerView.i(new DividerItemDecoration(this.recyclerView.getContext(), linearLayoutManager.q));
                reproStepsPresenterBugReportingVideoUserStepsPresenter = (ReproStepsPresenter) this.presenter;
                if (reproStepsPresenterBugReportingVideoUserStepsPresenter != null) {

                    Reference referenceWeakReference = reproStepsPresenterBugReportingVideoUserStepsPresenter.viewRef;
                    if (referenceWeakReference != null) {

                        instabugViewContractBugReportingVideoUserStepsListener = (ReproStepsListener) referenceWeakReference.get();
                        // A non-empty presenter list is shown at once without a new load. An empty
                        // list shows the loading dialog and starts one.
                        if (instabugViewContractBugReportingVideoUserStepsListener != null && !reproStepsPresenterBugReportingVideoUserStepsPresenter.steps.isEmpty()) {

                            instabugViewContractBugReportingVideoUserStepsListener.showSteps(reproStepsPresenterBugReportingVideoUserStepsPresenter.steps);
                        } else if (instabugViewContractBugReportingVideoUserStepsListener != null) {

                            instabugViewContractBugReportingVideoUserStepsListener.showLoading();
                            zy.a_2 stepsSource = zy.a_2.g(new TaskDispatcher(10, reproStepsPresenterBugReportingVideoUserStepsPresenter)).n(rz.a_2.b);
                            TimeUnit unit = TimeUnit.SECONDS;
                            zy.e_2 scheduler = rz.a_2.a;
                            if (unit == null) {
                                throw new NullPointerException("unit is null");
                            }
                            if (scheduler == null) {
                                throw new NullPointerException("scheduler is null");
                            }
                            // The subscription is kept in loadDisposable so that onDestroy can
                            // dispose it.
                            reproStepsPresenterBugReportingVideoUserStepsPresenter.loadDisposable = new kz.d_2(stepsSource, unit, scheduler).i(bz.a_2.a()).j(new StepsLoadConsumer(reproStepsPresenterBugReportingVideoUserStepsPresenter, 15, instabugViewContractBugReportingVideoUserStepsListener));
                        }
                    }
                }
            }
        }
    }
}
