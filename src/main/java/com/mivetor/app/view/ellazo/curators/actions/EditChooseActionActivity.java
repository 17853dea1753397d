/*
 * Edits a choose action whose options are fed in by the presenter through showActionDetails and
 * showChecklist. Both refill the adapter, then push serialized text to titleSubject and an
 * all-named flag to enabledSubject. Only the first path also replaces presenter.items. The poll
 * switch rewrites every item's dirty flag and redraws, and the add button appends an item whose
 * dirty flag follows that switch. Saving and closing are refused with a dialog while allItemsNamed
 * is false.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenterInjector;
import com.mivetor.app.presentation.ellazo.actions.ChecklistPresenter;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.adapters.ChooseOptionsAdapter;
import com.mivetor.app.view.ellazo.curators.base.BaseEditActivity_MembersInjector;

import app.di.AppComponent;
import app.di.ServiceProvider;
import app.view.dialog.ThemedDialog;
import app.actions.SwipeActionCallback;
import app.util.DialogBuilder;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Scheduler;

/**
 * Editor for a choose action with single-choice and poll switches. Options live both in the
 * adapter and in presenter.items. After each change they are republished, serialized, with a
 * validity flag.
 */
public class EditChooseActionActivity extends BaseEditActionActivity<ChecklistPresenter.ChecklistView> implements ChecklistPresenter.ChecklistView,
        View.OnClickListener, View.OnTouchListener {
    /**
     * Built with this activity; the redraw methods publish through the adapter's activity field.
     */
    public final ChooseOptionsAdapter adapter = new ChooseOptionsAdapter(this);
    /**
     * Assigned in onCreate; methods that read it expect onCreate to have run.
     */
    @Inject
    ChecklistPresenter presenter;
    @BindView(R.id.singleChoice)
    SwitchCompat singleChoiceSwitch;
    @BindView(R.id.poll)
    SwitchCompat pollSwitch;
    @BindView(R.id.options)
    TextView options;
    @BindView(R.id.optionsRecyclerView)
    RecyclerView optionsRecyclerView;
    @BindView(R.id.addOption)
    TextView addOption;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    // Scrolls the options list to the given position.
    public static void scrollOptionsTo(EditChooseActionActivity activity, int position) {
        activity.optionsRecyclerView.smoothScrollToPosition(position);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_edit_choose_action;
    }

    @Override
    public final void showActionDetails(String title,
                                        String description,
                                        String thumbnail,
                                        String xpReward,
                                        String tfaEmailReward,
                                        String notificationReward,
                                        String ratingReward,
                                        int interactionMinutes,
                                        boolean singleChoice,
                                        boolean poll,
                                        ArrayList<ChecklistPresenter.ChecklistItem> items) {
        this.onTextSelected(thumbnail);
        this.actionTitle.setText(title);
        // A null title throws a NullPointerException at the length call.
        this.actionTitle.setSelection(title.length());
        this.applyDescription(description);
        this.setInteractionMinutes(interactionMinutes);
        this.loadActionImage(xpReward, tfaEmailReward, notificationReward, ratingReward);
        // The adapter is refilled and the options published before the switches are set. A poll
        // change then rewrites the poll flag on presenter.items and redraws.
        ArrayList<ChecklistPresenter.ChecklistItem> adapterItems = this.adapter.items;
        // items must not be adapter.items itself, since clear would empty it before addAll.
        adapterItems.clear();
        adapterItems.addAll(items);
        // replaceOptions is used because loaded data must also become presenter.items, the list
        // that later add and poll edits modify.
        this.adapter.activity.replaceOptions(items);
        this.adapter.notifyDataSetChanged();
        // setChecked calls the bound listener only when the state changes. If the poll switch
        // already shows the loaded value, pollChanged does not run and the items keep their loaded
        // dirty flags. Example: loading poll true onto an unchecked switch runs pollChanged(true),
        // which sets dirty on every item.
        this.singleChoiceSwitch.setChecked(singleChoice);
        this.pollSwitch.setChecked(poll);
        // Pushed directly so both subjects hold the loaded values even when no listener fired;
        // when one did fire, the subject receives the value twice.
        this.presenter.singleChoiceSubject.onNext(singleChoice);
        this.presenter.pollSubject.onNext(poll);
    }

    @Override
    public final void onActionClicked() {
        // The presenter decides allItemsNamed; when it is false the base save path is skipped and
        // a dialog with the reward_error_title text is shown.
        if (this.presenter.allItemsNamed()) {
            super.onActionClicked();
        } else {
            DialogBuilder.createTextOkDialog(this, null,
                    this.getString(R.string.reward_error_title), null, ThemedDialog.DialogStyle.EDIT_DIALOG).show();
        }
    }

    @Override
    public final void setClickListeners() {
        super.setClickListeners();
        addOption.setOnClickListener(this);
        optionsRecyclerView.setOnTouchListener(this);
    }

    @Override
    public final void onPresenterReady() {
        // The swipe helper is attached before the adapter is set, and both use the same adapter
        // instance.
        ItemTouchHelper.Callback callback = new SwipeActionCallback(this.adapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(optionsRecyclerView);
        optionsRecyclerView.setAdapter(adapter);
    }

    /**
     * Unlike publishOptions, this also replaces presenter.items in place with the given items
     * before publishing.
     */
    public final void replaceOptions(ArrayList<ChecklistPresenter.ChecklistItem> checklistItems) {
        // If checklistItems is presenter.items itself, clear empties it before addAll and the list
        // ends up empty.
        ChecklistPresenter presenter = this.presenter;
        ArrayList<ChecklistPresenter.ChecklistItem> presenterOptions = presenter.items;
        presenterOptions.clear();
        presenterOptions.addAll(checklistItems);
        // The format comes from ChecklistPresenter.serialize. The enabled flag checks only text,
        // and it is true for an empty list.
        presenter.titleSubject.onNext(ChecklistPresenter.serialize(checklistItems));
        boolean allNamed = true;
        for (ChecklistPresenter.ChecklistItem item : checklistItems) {
            if (TextUtils.isEmpty(item.text)) {
                allNamed = false;
                break;
            }
        }
        presenter.enabledSubject.onNext(allNamed);
    }

    /**
     * Publishes the serialized options and whether all of them have text. An empty list counts as
     * valid. presenter.items is left unchanged.
     */
    public final void publishOptions(ArrayList<ChecklistPresenter.ChecklistItem> checklistItems) {
        ChecklistPresenter presenter = this.presenter;
        presenter.titleSubject.onNext(ChecklistPresenter.serialize(checklistItems));
        boolean allNamed = true;
        for (ChecklistPresenter.ChecklistItem item : checklistItems) {
            if (TextUtils.isEmpty(item.text)) {
                allNamed = false;
                break;
            }
        }
        presenter.enabledSubject.onNext(allNamed);
    }

    @Override
    public final void showChecklist(ArrayList<ChecklistPresenter.ChecklistItem> checklistItems) {
        // This is the redraw path used by add and poll changes: the adapter copies the list and
        // publishes without touching presenter.items, then notifies.
        ArrayList<ChecklistPresenter.ChecklistItem> adapterItems = this.adapter.items;
        adapterItems.clear();
        adapterItems.addAll(checklistItems);
        this.adapter.activity.publishOptions(checklistItems);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.addOption) {
            ChecklistPresenter presenter = this.presenter;
            // isNew marks the added item, and dirty copies the poll switch so the item matches the
            // flags pollChanged gave the others. Example: with two items and poll on, the new item
            // gets dirty true at index 2, and showProgress(2) scrolls to it.
            boolean checked = this.pollSwitch.isChecked();
            ArrayList<ChecklistPresenter.ChecklistItem> items = presenter.items;
            ChecklistPresenter.ChecklistItem item = new ChecklistPresenter.ChecklistItem();
            item.isNew = true;
            item.dirty = checked;
            items.add(item);
            presenter.view.showChecklist(items);
            presenter.view.showProgress(items.size() - 1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ((Mivetor) getApplicationContext()).component;
        BaseActivity_MembersInjector.injectRepository(this, appComponent.createNetworkHelper());
        BaseEditActivity_MembersInjector.injectPermissionManager(this, appComponent.createLocalSource());
        Scheduler scheduler = appComponent.appModule.provideScheduler();
        dagger.internal.Preconditions.checkNotNull(scheduler);
        this.presenter = new ChecklistPresenter(AppComponent.createNetworkFactory(),
                appComponent.createChatSource.get(),
                ServiceProvider.provideRouter(appComponent.appModule),
                scheduler);
        ActionPresenterInjector.injectProvider(this.presenter, appComponent.networkFactoryProvider.get());
        ActionPresenterInjector.injectManager(this.presenter, appComponent.apiClientProvider());
        ActionPresenterInjector.injectHandler(this.presenter, appComponent.createStorageClient());
        this.initPresenter(this.presenter);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the list still scrolls.
        hideKeyboard2();
        hideKeyboard2();
        return false;
    }

    @OnCheckedChanged(R.id.poll)
    public void pollChanged(boolean checked) {
        // Both branches set every item's dirty flag to checked and redraw through showChecklist,
        // which republishes. An empty list just republishes an empty serialization. pollSubject
        // receives the value only after the redraw.
        if (checked) {
            ChecklistPresenter presenter = this.presenter;
            ArrayList<ChecklistPresenter.ChecklistItem> items = presenter.items;
            for (ChecklistPresenter.ChecklistItem item : items) {
                item.dirty = true;
            }
            presenter.view.showChecklist(items);
        } else {
            ChecklistPresenter presenter = this.presenter;
            ArrayList<ChecklistPresenter.ChecklistItem> items = presenter.items;
            for (ChecklistPresenter.ChecklistItem item : items) {
                item.dirty = false;
            }
            presenter.view.showChecklist(items);
        }
        this.presenter.pollSubject.onNext(checked);
    }

    @OnCheckedChanged(R.id.singleChoice)
    public void singleChoiceChanged(boolean singleChoice) {
        // Pushes each switch change; showActionDetails also pushes the loaded value directly.
        this.presenter.singleChoiceSubject.onNext(singleChoice);
    }

    @Override
    public final void showProgress(int index) {
        // post queues the scroll to run after the layout pass that notifyDataSetChanged triggers,
        // once the new row exists.
        this.scrollView.post(() -> scrollOptionsTo(this, index));
    }

    @Override
    public final void close() {
        // The same allItemsNamed guard as onActionClicked keeps the screen open.
        if (this.presenter.allItemsNamed()) {
            super.close();
        } else {
            DialogBuilder.createTextOkDialog(this, null,
                    this.getString(R.string.reward_error_title), null, ThemedDialog.DialogStyle.EDIT_DIALOG).show();
        }
    }
}
