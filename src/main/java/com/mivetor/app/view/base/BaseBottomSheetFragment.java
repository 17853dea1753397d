/*
 * Gives bottom sheet dialogs a reduced form of the activities' BaseView surface. Messages and
 * errors open OK dialogs through DialogBuilder with the fragment's context, and exceptions are
 * only logged. The reward, banner and hideLoading callbacks do nothing. The overrides here are
 * final, and onTouch hides the keyboard only for views a subclass registers it on.
 */
package com.mivetor.app.view.base;

import androidx.fragment.app.DialogFragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.RewardViewModel;
import com.mivetor.app.presentation.base.BaseView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

import app.view.dialog.ThemedDialog.DialogStyle;
import app.feed.RewardTracker;
import app.feed.RewardStore;
import app.forms.LocalStore;
import app.util.DialogBuilder;
import app.util.LogUtils;
import app.util.StringUtils;

public class BaseBottomSheetFragment extends BottomSheetDialogFragment implements BaseView, View.OnTouchListener {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate; it
        // applies the BottomSheetDialog style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override public final HashMap getRequestParams() {
        HashMap params = new HashMap<>();
        // requireContext throws when the fragment is detached instead of passing null to the
        // greeting helper.
        params.put(LocalStore.ReferenceKey.GREETING, StringUtils.getGreeting(requireContext()));
        params.put(LocalStore.ReferenceKey.NO_ANSWER, getString(R.string.reference_answer_not_available));
        params.put(LocalStore.ReferenceKey.NO_ACTION, getString(R.string.reference_action_not_available));
        params.put(LocalStore.ReferenceKey.COMPLETE_ANSWER, getString(R.string.reference_answer_not_complete));

        return params;
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reward prompts, sync banners and hideLoading do nothing on a bottom sheet.
     */
    @Override public final void showRatingDialog(RewardViewModel memory, boolean isMemory) {}
    @Override public final void showRewardResult(RewardStore.Entry queue, RewardTracker.Status query) {}
    @Override public final void showInAppReward(RewardViewModel reward) {}

    @Override public final void showMessage(int title, String message) {
        fetchData(getString(title), message, DialogStyle.REGULAR_DIALOG);
    }

    @Override public final void fetchData(String title, String desc, DialogStyle style) {
        // getContext is null once the fragment is detached, so this is only usable while it is
        // attached.
        DialogBuilder.createTextOkDialog(getContext(), title, desc, null, style).show();
    }

    @Override public final void hideLoading() {}

    @Override public final void refreshView() {
        showMessage(R.string.error_title_generic, getString(R.string.error_message_generic, getString(R.string.support)));
    }

    @Override public final void loadItem(int message, DialogStyle style) {
        DialogBuilder.createOkDialog(getContext(), R.string.error_title_generic, message, null, style).show();
    }

    @Override public final void showException(Throwable throwable, DialogStyle style) {
        // Logs the full stack trace, or "Error null" for a null throwable; no dialog is shown.
        LogUtils.logMessage(throwable == null ? "Error null" : Log.getStackTraceString(throwable));
    }

    public final void hideKeyboard() {
        // Takes focus from the hosting activity and does nothing when no view there has it.
        View view = requireActivity().getCurrentFocus();

        if (view != null) {
            InputMethodManager keyboard = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // hide the keyboard when the layout is touched
    @Override public final boolean onTouch(View source, MotionEvent event) {
        hideKeyboard();

        // Returning false leaves the touch unconsumed, so the touched view still handles it.
        return false;
    }
}
