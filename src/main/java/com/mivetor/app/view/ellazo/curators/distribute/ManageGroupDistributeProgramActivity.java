/*
 * Shows the groups a program can be shared with in a RecyclerView, tracks which are selected, and
 * lets the user create, rename, invite to or delete groups. onCreate inflates the binding, injects
 * the presenter and tour helper, wires the click, search, scroll and layout listeners, attaches
 * itself as the presenter's view and passes on the subscription id from the intent. User actions
 * are forwarded to the presenter. The presenter calls back through the view methods to fill the
 * adapter, open dialogs, show toasts, or swap the bottom bar between the create-group button and
 * the pending-changes panel. The presenter must be injected before getPresenter is used, and it is
 * destroyed in onDestroy.
 */
package com.mivetor.app.view.ellazo.curators.distribute;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionRunnable2;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.dialogs.distribute.DistributeCompanyViewSettingsDialogFragment;
import com.mivetor.app.view.dialogs.distribute.DistributeDialogData;
import com.mivetor.app.view.dialogs.distribute.DistributeDialogDataWithOptions;
import com.mivetor.app.view.dialogs.distribute.DistributeOptionsDialogFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.views.other.DispatchingCallback;

import app.di.AppComponent;

import app.dialog.DistributeAdapter;
import app.dialog.DistributeGuideCallback;
import app.dialog.DistributeListener;
import app.dialog.DistributeRunnable;
import app.dialog.AppBarOffsetListener;
import app.dialog.InviteGroupFragment;
import app.dialog.IsZeroFunction;
import app.dialog.LayoutReadyListener;
import app.dialog.SearchEditorActionListener;
import app.dialog.SearchTextWatcher;

import org.parceler.Parcels;

import app.util.DialogBuilder;
import app.util.OnboardingTourHelper;
import app.util.NotificationOnboarding;
import app.util.StringUtils;
import app.util.ViewAnimations;

import app.changes.CompanyChangeCounts;
import app.changes.ManageGroupDistributePresenter;

import app.distribute.DistributeCompanyItem;
import app.distribute.DistributeItem;

import app.view.dialog.ThemedDialog;

import app.sticky.StickyHeaderDecoration;

import company.CompanyViewCallbacks;
import app.company.CreateCompanyDialogFragment;

import ui.ActivityDistributeProgramBinding;

import toast.ToastUtils;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * The activity implements the adapter, options-dialog, create-company and company-view callbacks
 * itself, so the adapter and the child dialogs all report back into this one object.
 */
public final class ManageGroupDistributeProgramActivity extends BaseActivity implements
        DistributeListener, com.mivetor.app.view.dialogs.distribute.DistributeOptionsListener,
        CreateCompanyDialogFragment.CompanyCreateListener,
        ManageGroupDistributePresenter.ManageGroupDistributeView,
        View.OnClickListener,
        CompanyViewCallbacks {

    /**
     * Injected in onCreate and read through getPresenter, which throws while this is still null.
     */
    @Inject
    public ManageGroupDistributePresenter presenter;

    /**
     * Created in onCreate. showCurators replaces its items and onShareToggled reads them back.
     */
    public DistributeAdapter adapter;
    /**
     * onClick reads the changes panel's visibility from this binding to decide whether leaving
     * needs a discard prompt.
     */
    public ActivityDistributeProgramBinding binding;

    /**
     * Used only by setUpsellVisible, which throws if injection has not set it.
     */
    @Inject
    public OnboardingTourHelper interactiveGuideHelper;

    public static final int INITIAL_POSITION = 0;
    /**
     * Row whose checkbox the onboarding tour in setUpsellVisible points at. While this is null,
     * the tour target view is null too.
     */
    public RecyclerView.ViewHolder viewHolder;
    public int position;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_distribute_program;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding
        binding = ActivityDistributeProgramBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // component
        AppComponent component = ((Mivetor) getApplicationContext()).appComponent;
        // Injection has to happen before the attachView call below, because getPresenter throws
        // while presenter is null.
        component.inject(this);

        // keyboard
        new ViewAnimations.KeyboardWatcher(this, null);

        // The tutorial string is rendered as HTML into the guide view.
        binding.shareGuide.setHtml(getString(R.string.share_with_group_tutorial));

        // recycler view
        adapter = new DistributeAdapter((DistributeListener) this);
        // Sticky section headers are drawn over the same list that the adapter fills.
        StickyHeaderDecoration sectionDecoration = new StickyHeaderDecoration(binding.list, IsZeroFunction.INSTANCE);
        binding.list.addItemDecoration(sectionDecoration);
        binding.list.setAdapter(adapter);

        // layout
        binding.list.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
        binding.appbar.addOnOffsetChangedListener(new AppBarOffsetListener(this, 0));

        // listeners
        binding.backArrow.setOnClickListener(this);
        // These buttons and the back arrow above all go through onClick, which dispatches on the
        // view id.
        binding.createGroupBtnParent.setOnClickListener(this);
        binding.resetChanges.setOnClickListener(this);
        binding.saveChanges.setOnClickListener(this);
        // The search field gets both an editor-action listener and a text watcher, so the keyboard
        // action and typing are handled separately.
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));

        // attach view
        getPresenter().attachView(this);

        // intentSafe stays null unless the intent carries the subscription id, which lets the
        // check below decide whether to show the error dialog.
        Unit intentSafe = null;
        // The extra's key is the literal companyIdcourseId. onGroupRenamed and showGroupName read
        // the same key again.
        String subscriptionId = getIntent().getStringExtra("companyIdcourseId");
        if (subscriptionId != null) {
            // The view is attached first, so whatever the presenter loads for this id can already
            // reach it.
            getPresenter().onIntentReceived(subscriptionId);
            intentSafe = Unit.INSTANCE;
        }
        // without a subscription id nothing can be loaded, so show a generic error
        if (intentSafe == null) {
            showDialogWithAction(null,
                    getString(R.string.error_message_generic, getString(R.string.support)),
                    new DistributeRunnable(this, 0), ThemedDialog.DialogStyle.EDIT_DIALOG);
        }
    }

    /**
     * Returns the injected presenter, or throws an UninitializedPropertyAccessException naming
     * presenter when onCreate has not injected it. The trailing throw null only keeps the method
     * from ending without a return.
     */
    public final ManageGroupDistributePresenter getPresenter() {
        ManageGroupDistributePresenter manageGroupDistributePresenter = this.presenter;
        if (manageGroupDistributePresenter != null) {
            return manageGroupDistributePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onClick(View view) {
        // viewId stays null for a null view. Each comparison below checks for null first, so a
        // null Integer is never unboxed.
        Integer viewId = null;
        if (view != null) {
            viewId = view.getId();
        }

        ThemedDialog.DialogStyle regularDialog = ThemedDialog.DialogStyle.REGULAR_DIALOG;
        // The nested checks act as a switch on the id. backArrow takes the final else branch,
        // resetChanges clears the selection, saveChanges asks for confirmation, and
        // createGroupBtnParent asks the presenter for client data. A null view or any other id
        // returns without doing anything.
        int itemId = R.id.backArrow;
        if (viewId == null || viewId != itemId) {
            itemId = R.id.resetChanges;
            if (viewId == null || viewId != itemId) {
                itemId = R.id.saveChanges;
                if (viewId == null || viewId != itemId) {
                    if (viewId != null) {
                        itemId = R.id.createGroupBtnParent;
                        if (viewId != itemId) {
                            return;
                        }
                    } else {
                        return;
                    }

                    getPresenter().fetchClientData();
                    return;
                }
                // Only the yes button carries an action, a DistributeRunnable with tag 2. The no
                // button runs an empty lambda, so declining just closes the dialog.
                DialogBuilder.createTextYesNoDialog(this,
                        getString(R.string.share_with_group_confirm_dialog_title),
                        getString(R.string.share_with_group_confirm_dialog_text),
                        new DistributeRunnable(this, 2),
                        () -> {},
                        regularDialog).show();
                return;
            }
            getPresenter().clearSelection();
            return;
        } else {
            // The changes panel becomes visible in showTarget and is hidden again in showSuccess,
            // so a visible panel means there are unsaved edits and back must ask before discarding
            // them.
            if (binding.distributeProgramChangesParent.getVisibility() == View.VISIBLE) {
                DialogBuilder.createTextDialogWithoutCancel(this, null,
                        getString(R.string.image_editor_save_changes),
                        getString(R.string.global_discard),
                        getString(R.string.cancel),
                        new DistributeRunnable(this, 1), regularDialog).show();
                return;
            } else {
                finishWithSlideOut();
                return;
            }
        }

    }

    /**
     * Opens CreateCompanyDialogFragment for the given organization id, passed under
     * ACTIVE_ORGANIZATION_ID. The activity implements that dialog's CompanyCreateListener through
     * createCompany.
     */
    @Override
    public void showMessage(String organizationId) {
        CreateCompanyDialogFragment instance = new CreateCompanyDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("ACTIVE_ORGANIZATION_ID", organizationId);
        instance.setArguments(arguments);
        instance.show(getSupportFragmentManager(), CreateCompanyDialogFragment.class.getSimpleName());
    }

    @Override
    public void showCompanyViewSettingsDialog(final DistributeDialogData data) {
        DistributeCompanyViewSettingsDialogFragment instance = new DistributeCompanyViewSettingsDialogFragment();
        Bundle arguments = new Bundle();
        // Parceler wraps the data so it can travel in the fragment arguments under DIALOG_DATA.
        arguments.putParcelable("DIALOG_DATA", Parcels.wrap(data));
        instance.setArguments(arguments);
        instance.show(getSupportFragmentManager(), "DistributeCompanyViewSettingsDialogFragment");
    }

    @Override public void onGroupToggled(String companyId, boolean isPrevSelectAll) {
        // Each toggle is forwarded together with the previous select-all state, so the presenter
        // can update its selection for that one company id.
        getPresenter().updateSelectedIds(companyId, isPrevSelectAll);
    }

    // A failed load is retried by building the screen again.
    @Override
    public void onRetry() {
        recreate();
    }

    // The list header's name title flips the order the groups are listed in.
    @Override
    public void onHeaderClicked(int position) {
        getPresenter().toggleSortOrder();
    }

    @Override
    public void onSelectAllClicked() {
        getPresenter().toggleSelectAll();
    }

    @Override
    public void onShareToggled(boolean prevSelectAll) {
        // Applies one share toggle to every group row. Only DistributeCompanyItem rows are kept,
        // and each one's organizationId goes through onGroupToggled. For items [header, company
        // "a", company "b"], updateSelectedIds runs for "a" and then "b", both with prevSelectAll.
        List<DistributeItem> items = adapter.items;
        Iterable companyList = new ArrayList();
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (element instanceof DistributeCompanyItem) {
                ((Collection) companyList).add(element);
            }
        }

        // collectionSizeOrDefault returns companyList's own size because it is a Collection, so
        // the id list is presized to match. 10 would be used only for an iterable that is not a
        // Collection.
        Iterable organizationIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(companyList, 10));
        Iterator companyIterator = ((Iterable) companyList).iterator();

        while (companyIterator.hasNext()) {
            Object companyItem = companyIterator.next();
            DistributeCompanyItem company = (DistributeCompanyItem) companyItem;
            ((Collection<String>) organizationIdList).add(company.organizationId);
        }


        // The presenter gets one update per group, in adapter order. An adapter with no company
        // rows makes no calls.
        Iterator organizationIterator = ((Iterable) organizationIdList).iterator();
        while (organizationIterator.hasNext()) {
            Object organizationId = organizationIterator.next();
            String string = (String) organizationId;
            onGroupToggled(string, prevSelectAll);
        }
    }

    @Override
    public void onDistributeConfirmed(final ArrayList selectedItems, final DistributeDialogData dialogData) {
        // The selected items and the dialog data are combined into one object, wrapped with
        // Parceler and handed to the options dialog under OPTION_DISTRIBUTE_DATA.
        DistributeDialogDataWithOptions distributeDialogDataWithOptions = new DistributeDialogDataWithOptions(selectedItems, dialogData);
        DistributeOptionsDialogFragment optionsDialogFragment = new DistributeOptionsDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("OPTION_DISTRIBUTE_DATA", Parcels.wrap(distributeDialogDataWithOptions));
        optionsDialogFragment.setArguments(args);
        optionsDialogFragment.show(getSupportFragmentManager(), "OptionsDialogFragment");
    }

    @Override
    public void onGroupRenamed(String companyId, String companyName) {
        // Opens InviteGroupFragment for this group with the subscription id and the course id
        // derived from it. showGroupName does the same but passes true instead of false as the
        // last argument.
        String subscriptionId = getIntent().getStringExtra("companyIdcourseId");
        // The extra is read again instead of reusing subscriptionId. Both reads come from the same
        // intent.
        String courseId = StringUtils.getCourseIdFromSubscription(getIntent().getStringExtra("companyIdcourseId"));
        InviteGroupFragment instance = InviteGroupFragment.Companion.newInstance(subscriptionId, companyId, courseId, companyName, false);
        instance.show(getSupportFragmentManager(), InviteGroupFragment.class.getSimpleName());
    }

    @Override
    public void showCurators(final List<? extends DistributeItem> items) {
        // Replaces the adapter's whole list, which onShareToggled later reads back.
        adapter.setItems(items);
    }

    @Override
    public void showRenameGroupDialog(String companyId, String companyName) {
        // The prompt is prefilled with the group's current name. Its callback is a
        // DispatchingCallback with tag 15 that carries companyId.
        DialogBuilder.createActionPromptDialog(this, getString(R.string.share_with_group_rename_group),
                getString(R.string.share_with_group_rename_group_dialog_enter),  null,
                companyName, getString(R.string.share_with_group_rename_group),
                getString(R.string.cancel),
                new DispatchingCallback(this, 15, companyId), 1).show();
    }

    @Override
    public void showEmptyState() {
        // The presenter's empty-state callback only shows the generic error toast.
        ToastUtils.showError(this, getString(R.string.global_toast_error_message));
    }

    @Override
    public void showRetry() {
        // Only shows the generic success toast. No view changes.
        ToastUtils.showSuccess(this, getString(R.string.global_toast_success_message));
    }

    @Override
    public void showProgress() {
        // Only shows the generic success toast, the same as showRetry and showLoading.
        ToastUtils.showSuccess(this, getString(R.string.global_toast_success_message));
    }

    @Override
    public void showUpsell() {
        // Image dialog about the license, with a billing disclaimer that includes the app name.
        // Its action is a DistributeRunnable with tag 3.
        DialogBuilder.createImageDialog(this, R.drawable.ic_upsell_image, R.string.upsell_license_title,
                getString(R.string.upsell_license_message), null,
                getString(R.string.upsell_billing_settings_disclaimer, getString(R.string.app_name)),
                R.string.cancel, new DistributeRunnable(this, 3), null).show();
    }

    @Override
    public void hideUpsell() {
        // Only shows the generic error toast.
        ToastUtils.showError(this, getString(R.string.global_toast_error_message));
    }

    @Override
    public void showNoPrograms() {
        // Only shows the generic error toast.
        ToastUtils.showError(this, getString(R.string.global_toast_error_message));
    }

    @Override
    public void showSuccess() {
        // Puts the create-group button back in place of the changes panel. From then on, the back
        // arrow finishes the screen without the discard prompt.
        binding.createGroupBtnParent.setVisibility(View.VISIBLE);
        binding.distributeProgramChangesParent.setVisibility(View.GONE);
    }

    @Override
    public void showGroupName(String organizationId, String companyName) {
        String scopeId = getIntent().getStringExtra("companyIdcourseId");
        String courseId = StringUtils.getCourseIdFromSubscription(getIntent().getStringExtra("companyIdcourseId"));
        // Identical to onGroupRenamed except for the final true flag.
        InviteGroupFragment instance = InviteGroupFragment.Companion.newInstance(scopeId, organizationId, courseId, companyName, true);
        instance.show(getSupportFragmentManager(), InviteGroupFragment.class.getSimpleName());
    }

    @Override
    public void showDeleteGroupDialog(final String companyId) {
        // Confirmation uses the destructive style. Its action is an ActionRunnable2 with tag 6
        // that carries companyId.
        DialogBuilder.createCustomDialog(this, getString(R.string.share_with_group_delete_group_dialog_title),
                getString(R.string.share_with_group_delete_group_dialog_text), getString(R.string.share_with_group_delete_group),
                getString(R.string.cancel), new ActionRunnable2(this, 6, companyId), null, ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG).show();
    }

    @Override
    public void showDistributeButton() {
        // Reports a sent invitation with a success toast.
        ToastUtils.showSuccess(this, getString(R.string.invitation_sent));
    }

    @Override
    public void createCompany(String companyName, String orgName, boolean createAndDistribute) {
        // Forwards the create-group dialog's result, including whether to distribute right away,
        // to the presenter.
        getPresenter().createGroup(companyName, orgName, createAndDistribute);
    }

    @Override
    public void showTarget(CompanyChangeCounts distributeChanges) {
        // Builds an HTML summary: the intro, a break, and then a list with one item per nonzero
        // count. For example, added 2 and removed 0 gives intro</br><ul><li>shared-with text for
        // 2</li></ul>. If both counts are 0, the list is empty.
        String s1 = this.getString(R.string.share_with_group_changes_your_program_will_be) + "</br>";
        String s2 = "";
        String s3;
        if (distributeChanges.addedToCompanies > 0) {
            s3 = "<li>" + getString(R.string.share_with_group_changes_shared_with,
                    Integer.valueOf(distributeChanges.addedToCompanies)) + "</li>";
        } else {
            s3 = "";
        }

        if (distributeChanges.removedFromCompanies > 0) {
            s2 = "<li>" + getString(R.string.share_with_group_changes_unshared_from,
                    Integer.valueOf(distributeChanges.removedFromCompanies)) + "</li>";
        }

        // The shared line comes before the unshared line, whatever order the counts were checked
        // in.
        String s = s1 + "<ul>" + s3 + s2 + "</ul>";
        binding.distributeChangesText.setHtml(s);

        // Pending changes swap the create-group button for the changes panel. onClick and
        // showSuccess both rely on this visibility.
        binding.distributeProgramChangesParent.setVisibility(View.VISIBLE);
        binding.createGroupBtnParent.setVisibility(View.GONE);
        NotificationOnboarding.showQuickTipOnce(this, "onSaveChanges", R.string.popup_text_on_save_changes, null);
    }

    @Override
    public void setUpsellVisible(boolean visible) {
        // Only true does anything; false leaves the screen unchanged. The tour has a single
        // DISTRIBUTE_SELECT_GROUP target, the checkbox in viewHolder's row, and that view is null
        // when no holder is stored.
        if (visible) {
            OnboardingTourHelper onboardingTourHelper = interactiveGuideHelper;
            if (onboardingTourHelper != null) {
                View view = null;
                RecyclerView.ViewHolder viewHolder = this.viewHolder;
                if (viewHolder != null && (view = viewHolder.itemView) != null) {
                    view = view.findViewById(R.id.checkbox);
                }
                onboardingTourHelper.createTour(this,
                        CollectionsKt.listOf(new OnboardingTourHelper.TourTarget(view, OnboardingTourHelper.TourStage.DISTRIBUTE_SELECT_GROUP, 0)),
                        false, new DistributeGuideCallback(this, 0)).start();
            } else {
                // Reached only if injection never set the helper. The throw null below only ends
                // the branch.
                Intrinsics.throwUninitializedPropertyAccessException("interactiveGuideHelper");
                throw null;
            }
        }
    }

    @Override
    public void showLoading() {
        // Only shows the generic success toast.
        ToastUtils.showSuccess(this, getString(R.string.global_toast_success_message));
    }

    @Override
    public void hideProgressBar() {
        // Forwards to the base activity's hideProgress.
        hideProgress();
    }

    @Override
    public void hideLoadingIndicator() {
        // Forwards to the base activity's hideLoading.
        hideLoading();
    }

    @Override
    public void dismissDialog() {
        // Only shows the generic error toast.
        ToastUtils.showError(this, getString(R.string.global_toast_error_message));
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the activity's own teardown. This pairs with attachView
        // in onCreate.
        getPresenter().destroy();
    }
}
