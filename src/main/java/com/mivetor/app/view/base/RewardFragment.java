/*
 * A base fragment that implements the BaseView callbacks. It shows reward rating dialogs, opens
 * the in-app reward screen and shows messages in themed OK dialogs, while exceptions are only
 * logged. The rewardRatingDialog field is shared by showRatingDialog, which replaces it, and
 * hideLoading, which dismisses it, so an earlier rating dialog is closed before a new one opens.
 * It also offers helpers that hide the soft keyboard and launch activities with a left-to-right
 * slide. Subclasses may set the presenter and the ButterKnife unbinder, and the unbinder is
 * released in onDestroy.
 */
package com.mivetor.app.view.base;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import app.view.dialog.ThemedDialog;

import app.course.edit.EditDataTask;

import app.feed.RewardStore;
import app.feed.RewardTracker;

import app.forms.LocalStore;

import app.util.DialogBuilder;
import app.util.LogUtils;
import util.StringUtils;

import butterknife.Unbinder;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.RewardViewModel;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.view.actions.RewardsActivity;
import com.mivetor.app.view.views.dialogs.RewardRatingDialog;

import org.parceler.Parcels;

import java.util.HashMap;

public class RewardFragment extends Fragment implements BaseView {

    public BasePresenter presenter;

    public RewardRatingDialog rewardRatingDialog;
    public Unbinder unbinder;

    @Override
    public final HashMap getRequestParams() {
        // Each value is a localized string looked up while the fragment is attached;
        // requireContext throws IllegalStateException otherwise.
        HashMap values = new HashMap<>();
        values.put(LocalStore.ReferenceKey.GREETING, StringUtils.capitalize(requireContext()));
        values.put(LocalStore.ReferenceKey.NO_ANSWER, getString(R.string.reference_answer_not_available));
        values.put(LocalStore.ReferenceKey.NO_ACTION, getString(R.string.reference_action_not_available));
        values.put(LocalStore.ReferenceKey.COMPLETE_ANSWER, getString(R.string.reference_answer_not_complete));
        return values;
    }

    @Override
    public final void showRatingDialog(RewardViewModel rewardDialogModel, boolean isAnswerTextPost) {
        // Dismisses any rating dialog still showing from an earlier call before the field is
        // overwritten, so the old one is not left open with no reference to it.
        hideLoading();
        Context context = getContext();

        // Create a reward rating dialog instance
        rewardRatingDialog = new RewardRatingDialog(
                context,
                rewardDialogModel,
                new EditDataTask(6, this, rewardDialogModel, isAnswerTextPost),
                new CancelDelegate(1, this, isAnswerTextPost)
        );

        // The dialog is shown through the AlertDialog that RewardRatingDialog exposes as its
        // dialog field.
        rewardRatingDialog.dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public final void showRewardResult(RewardStore.Entry outcome, RewardTracker.Status update) {
    }

    @Override
    public final void showInAppReward(RewardViewModel rewardViewModel) {
        Intent intent = new Intent(getContext(), RewardsActivity.class);
        // The view model is wrapped with Parceler and stored under the key extra_reward.
        intent.putExtra("extra_reward", Parcels.wrap(rewardViewModel));
        startActivity(intent);
    }

    @Override
    public void hideLoading() {
        // The field is null before the first rating dialog exists, and a dialog that is already
        // dismissed is left alone.
        if (rewardRatingDialog != null) {
            androidx.appcompat.app.AlertDialog dialog = rewardRatingDialog.dialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void showMessage(int title, String message) {
        fetchData(message, getString(title), ThemedDialog.DialogStyle.REGULAR_DIALOG);
    }

    public final void fetchData(String message, String title, ThemedDialog.DialogStyle style) {
        DialogBuilder.createTextOkDialog(getContext(), message, title, null, style)
                .show();
    }

    @Override
    public void showException(Throwable throwable, ThemedDialog.DialogStyle style) {
        // A null throwable is logged as the text Error null and anything else as its full stack
        // trace; the style argument is not used and no dialog appears.
        String message = (throwable == null) ? "Error null" : Log.getStackTraceString(throwable);
        LogUtils.logMessage(message);
    }

    @Override
    public final void refreshView() {
        showMessage(R.string.error_title_generic, getString(R.string.error_message_generic, getString(R.string.support)));
    }

    @Override
    public final void loadItem(int message, ThemedDialog.DialogStyle style) {
        DialogBuilder.createOkDialog(getContext(), R.string.error_title_generic, message, null, style).show();
    }

    public final void hideKeyboard() {
        // The keyboard is closed through the focused view's window token, so with nothing focused
        // the method does nothing.
        View focusedView = requireActivity().getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    focusedView.getWindowToken(),
                    0
            );
        }
    }

    public final void startSlideActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        // The transition override comes right after the launch so that it applies to that activity
        // start.
        requireActivity().overridePendingTransition(R.anim.lefto_to_right_in, R.anim.left_to_right_out);
    }

    public final void startSlideActivityForResultAlt(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        requireActivity().overridePendingTransition(R.anim.lefto_to_right_in, R.anim.left_to_right_out);
    }

    public final void startActivityWithSlide(Intent intent) {
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.lefto_to_right_in, R.anim.left_to_right_out);
    }
}
