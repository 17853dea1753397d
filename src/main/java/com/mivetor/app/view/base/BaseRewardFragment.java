/*
 * A dialog fragment that serves the BaseView contract by showing plain OK dialogs for messages and
 * errors and by supplying localized strings for request parameters, while its reward and rating
 * callbacks have empty bodies. refreshView and showMessage both end in fetchData, so every text
 * dialog goes through the same DialogBuilder call. The ButterKnife unbinder, if a subclass sets
 * it, is released in onDestroy.
 */
package com.mivetor.app.view.base;

import androidx.fragment.app.DialogFragment;

import app.view.dialog.ThemedDialog;

import app.feed.RewardStore;
import app.feed.RewardTracker;

import app.forms.LocalStore;

import app.util.DialogBuilder;
import util.StringUtils;

import butterknife.Unbinder;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.RewardViewModel;
import com.mivetor.app.presentation.base.BaseView;

import java.util.HashMap;

public class BaseRewardFragment extends DialogFragment implements BaseView{

	public Unbinder unbinder;


	@Override
	public final HashMap getRequestParams() {
		// The raw HashMap is keyed by LocalStore.ReferenceKey, and every value is a localized
		// string; requireContext throws IllegalStateException when the fragment is not attached.
		HashMap values = new HashMap<>();
		values.put(LocalStore.ReferenceKey.GREETING, StringUtils.capitalize(requireContext()));
		values.put(LocalStore.ReferenceKey.NO_ANSWER, getString(R.string.reference_answer_not_available));
		values.put(LocalStore.ReferenceKey.NO_ACTION, getString(R.string.reference_action_not_available));
		values.put(LocalStore.ReferenceKey.COMPLETE_ANSWER, getString(R.string.reference_answer_not_complete));
		return values;
	}

	@Override
	public final void showRewardResult(RewardStore.Entry outcome, RewardTracker.Status update) {

	}

	@Override
	public final void showInAppReward(RewardViewModel rewardViewModel) {

	}

	@Override
	public final void showRatingDialog(RewardViewModel rewardViewModel, boolean isAnswerPost) {

	}

	@Override
	public final void hideLoading() {

	}

	@Override
	public void showException(Throwable throwable, ThemedDialog.DialogStyle style) {
	}

	@Override
	public final void refreshView() {
		// The support string is formatted into the generic error message, which is then shown
		// under the generic error title.
		showMessage(R.string.error_title_generic, getString(R.string.error_message_generic, getString(R.string.support)));
	}

	@Override
	public final void loadItem(int message, ThemedDialog.DialogStyle style) {
		DialogBuilder.createOkDialog(getContext(), R.string.error_title_generic, message, null, style).show();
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
	public void onDestroy() {
		super.onDestroy();
		if (unbinder != null) {
			unbinder.unbind();
		}
	}
}
