/*
 * Shows the thanks activity for result, with request code 3940, when avatar is enabled and the
 * feature flags don't skip it; otherwise it finishes the host's feedback flow.
 */
package feedback.ui;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.config.ConfigProvider;
import app.core.SdkState;
import features.FeatureFlags;

import com.instabug.bug.view.InstabugThanksActivity;

public final class ThanksScreenRunnable
        implements Runnable
{

	public final FeedbackHost host;

	public ThanksScreenRunnable(FeedbackHost host)
	{
		this.host = host;
	}

	@Override
	public final void run()
	{
		SdkState state = SdkState.getInstance();
		boolean avatar;
		if (state == null)
		{
			// No SDK state counts as avatar enabled.
			avatar = true;
		} else
		{
			avatar = state.avatarEnabled;
		}
		FeedbackHost feedbackHost = host;
		if (avatar && !FeatureFlags.instance.shouldSkipThanksScreen())
		{
			ComponentActivity activity = feedbackHost.getHostActivity();
			// Without a host activity nothing happens, and feedback is not finished either.
			if (activity != null)
			{
				Intent intent = new Intent(activity, InstabugThanksActivity.class);
				activity.startActivityForResult(intent, 3940);
			}
		} else
		{
			feedbackHost.finishFeedback();
		}
	}
}
