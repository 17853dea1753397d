/*
 * Action that turns the feature flags off, then sends the pending token through RequestSender only
 * when a token is stored and not blank.
 */
package tasks;

import com.mivetor.app.view.session.SessionTaskRunnable;
import flags.FeatureFlags;
import network.RequestSender;
import app.settings5.ProcessInfo;
import kotlin.text.StringsKt;

public final class FetchAction implements Action2 {
  @Override
  public final void run() {
    FeatureFlags.setActive(false);
    String str = ProcessInfo.getPendingToken();
    if (str != null && !StringsKt.isBlank(str)) {
      new RequestSender();
      RequestSender.send(str, new SessionTaskRunnable(12));
    }
  }
}
