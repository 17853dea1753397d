/*
 * Shared base for reward editor screens. It wires the close, save and delete buttons, attaches the
 * presenter to the action model carried by the launching intent, and answers presenter callbacks
 * by toggling save, finishing, going home or showing errors. Subclasses supply the reward type and
 * the submit step, and must call initPresenter once the bound views exist, because it registers
 * listeners on them. The enabled state of save doubles as the unsaved-changes flag that back
 * navigation checks.
 */
package com.mivetor.app.view.ellazo.curators.rewards;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.ellazo.rewards.BaseRewardPresenter;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.home.DrawerActivity;

import app.view.dialog.ThemedDialog;

import org.parceler.Parcels;

import app.util.DialogBuilder;

public abstract class BaseEditRewardActivity<V extends BaseRewardPresenter.BaseRewardView> extends BaseActivity implements BaseRewardPresenter.BaseRewardView, View.OnClickListener {

    // region Constants
    public static final int DEFAULT_VALUE = 0;
    // endregion
    public BaseRewardPresenter presenter;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.save)
    ImageView save;
    @BindView(R.id.deleteReward)
    ImageView deleteReward;

    public abstract String getRewardType();

    public abstract void submitReward(boolean sendToMe);

    /**
     * The presenter is stored before anything else so that onDestroy can detach it. If the intent
     * is null, the method returns before attach and the presenter stays unattached.
     */
    public final void initPresenter(BaseRewardPresenter<V> presenter) {
        this.presenter = presenter;
        setClickListeners();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The action model arrives as a Parceler-wrapped parcelable under extra_action_data and is
        // unwrapped before being handed to attach.
        ActionModel actionModel = (ActionModel) Parcels.unwrap(intent.getParcelableExtra("extra_action_data"));
        presenter.attach(this, actionModel);
    }

    public void setClickListeners() {
        this.close.setOnClickListener(this);
        this.save.setOnClickListener(this);
        this.deleteReward.setOnClickListener(this);
    }

    @Override
    public final void setSaveEnabled(boolean enabled) {
        this.save.setEnabled(enabled);
    }

    @Override
    public final void setSaved(boolean saved) {
        if (saved) {
            this.finishWithSlideOut();
        }

    }

    @Override
    public final void navigateHome() {
        Intent intent = new Intent(this, DrawerActivity.class);
        intent.setFlags(603979776);
        this.startActivity(intent);
    }

    @Override
    public final void showException(Throwable t, ThemedDialog.DialogStyle dialogStyle) {
        super.showException(t, dialogStyle);
        // After the base class handles the throwable, the generic error is shown as well.
        this.showGenericError();
    }

    /**
     * Shows the blocking loader while a reward is saved or removed; hideProgress dismisses it.
     */
    @Override
    public void showProgress() {
        showProgressDialog();
    }

    // A saved reward closes the editor.
    public void showSuccess() {
        setResult(RESULT_OK);
        finishWithSlideOut();
    }

    @Override
    public final void onBackPressed() {
        // An enabled save button is read as unsaved edits. In that case the user chooses between
        // save and discard, whose actions carry codes 0 and 1 in that order. Otherwise the screen
        // closes at once.
        if (this.save.isEnabled()) {
            DialogBuilder.createDialogWithButtons(this, com.mivetor.app.R.string.dialog_unsaved_changes_title, com.mivetor.app.R.string.dialog_unsaved_changes_message, com.mivetor.app.R.string.global_save, com.mivetor.app.R.string.camera_discard, new RewardDialogAction(this, 0), new RewardDialogAction(this, 1), ThemedDialog.DialogStyle.EDIT_DIALOG).show();
        } else {
            this.finishWithSlideOut();
        }

    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case com.mivetor.app.R.id.close:
                // Close goes through the same unsaved-changes check as the system back button.
                this.onBackPressed();
                break;
            case com.mivetor.app.R.id.save:
                // The save button always submits with sendToMe false.
                this.submitReward(false);
                break;
            case com.mivetor.app.R.id.deleteReward:
                // Deleting first asks for confirmation in a destructive yes/no dialog. Only the
                // yes answer has an action, code 2; the no answer does nothing.
                DialogBuilder.createTextYesNoDialog(this, null, this.getString(com.mivetor.app.R.string.reward_remove_description), new RewardDialogAction(this, 2), null, ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG).show();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This needs initPresenter to have run, because the presenter field is only set there.
        this.presenter.detachView();
    }

}
