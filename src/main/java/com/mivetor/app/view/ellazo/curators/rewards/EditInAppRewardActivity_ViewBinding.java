/*
 * Connects the in-app reward activity's fields to the inflated layout and attaches the title
 * watcher, the text watcher and the checkbox listener that forward to the activity's handler
 * methods. The constructor looks up every view as required, so a missing id or a wrong view type
 * fails at bind time. unbind detaches each listener and nulls every field, and it may run only
 * once.
 */
package com.mivetor.app.view.ellazo.curators.rewards;

import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class EditInAppRewardActivity_ViewBinding extends BaseEditRewardActivity_ViewBinding {
    /**
     * The bound activity; it is set to null in unbind, and that null is how a second unbind is
     * detected.
     */
    public EditInAppRewardActivity target20;

    /**
     * Each raw view is kept next to its listener so that unbind can detach the exact instance it
     * attached.
     */
    public View rewardTitleField;
    public TextWatcher rewardTitleWatcher;
    public View rewardTextField;
    public TextWatcher rewardTextWatcher;
    public View multipleTimesField;

    public EditInAppRewardActivity_ViewBinding(EditInAppRewardActivity target, View source) {
        // The base binding runs first, so its views are in place before the ones for this screen.
        super(target, source);
        target20 = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // findRequiredView keeps the plain View for listener registration, and castView checks
        // that it is an EditText for the field; the description strings appear in the error raised
        // when the view is missing or has the wrong type.
        target.rewardTitle = Utils.castView(
                (rewardTitleField = Utils.findRequiredView(source, R.id.rewardTitle,
                        "field 'rewardTitle' and method 'rewardTitleChanged'")),
                R.id.rewardTitle, "field 'rewardTitle'", EditText.class);
        // The watcher forwards every text change, programmatic ones included, to
        // rewardTitleChanged.
        this.rewardTitleWatcher = new RewardTitleWatcher(target);
        ((TextView) rewardTitleField).addTextChangedListener(this.rewardTitleWatcher);
        target.rewardText = Utils.castView(
                (rewardTextField = Utils.findRequiredView(source, R.id.rewardText,
                        "field 'rewardText' and method 'rewardTextChanged'")),
                R.id.rewardText, "field 'rewardText'", EditText.class);
        this.rewardTextWatcher = new RewardTextWatcher(target);
        ((TextView) rewardTextField).addTextChangedListener(this.rewardTextWatcher);
        target.rewardImage = Utils.findRequiredViewAsType(source, R.id.rewardImage, "field 'rewardImage'", ImageView.class);
        target.changeBackground = Utils.findRequiredViewAsType(source, R.id.changeBackground, "field 'changeBackground'", TextView.class);
        target.randomBackground = Utils.findRequiredViewAsType(source, R.id.randomBackground, "field 'randomBackground'", TextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", ImageView.class);
        target.deleteReward = Utils.findRequiredViewAsType(source, R.id.deleteReward, "field 'deleteReward'", ImageView.class);
        // The checkbox listener also fires when setChecked changes the state, so a flag loaded by
        // showRewardDetails reaches the presenter as well.
        target.showMultipleTimes = Utils.castView(
                (multipleTimesField = Utils.findRequiredView(source, R.id.showMultipleTimes,
                        "field 'showMultipleTimes' and method 'showMultipleTimesChanged'")),
                R.id.showMultipleTimes, "field 'showMultipleTimes'", CheckBox.class);
        ((CompoundButton) multipleTimesField).setOnCheckedChangeListener(new MultipleTimesListener(target));
        target.mainLayoutProgress = Utils.findRequiredViewAsType(source, R.id.mainLayoutProgress, "field 'mainLayoutProgress'",
                RelativeLayout.class);
    }

    /**
     * target20 is cleared before anything else, so any later call finds null and throws
     * IllegalStateException.
     */
    @Override public void unbind() {
        EditInAppRewardActivity target = target20;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target20 = null;

        target.title = null;
        target.rewardTitle = null;
        target.rewardText = null;
        target.rewardImage = null;
        target.changeBackground = null;
        target.randomBackground = null;
        target.close = null;
        target.save = null;
        target.deleteReward = null;
        target.showMultipleTimes = null;
        target.mainLayoutProgress = null;

        ((TextView) rewardTitleField).removeTextChangedListener(this.rewardTitleWatcher);
        // Each listener is removed before its stored reference is dropped, because removal needs
        // the same watcher instance.
        this.rewardTitleWatcher = null;
        this.rewardTitleField = null;
        ((TextView) rewardTextField).removeTextChangedListener(this.rewardTextWatcher);
        this.rewardTextWatcher = null;
        this.rewardTextField = null;
        ((CompoundButton) multipleTimesField).setOnCheckedChangeListener(null);
        this.multipleTimesField = null;

        // Base unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
