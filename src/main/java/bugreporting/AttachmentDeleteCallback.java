/*
 * Acts as the completion callback for deleting a bug attachment file. A failure is logged with its
 * throwable under the "IBG-BR" tag, while success removes the bug's files through SurveyHelper.
 * Both outcomes end by calling release(1) on DefaultPolicy.INSTANCE, and the success result value
 * itself is not used.
 */
package bugreporting;

import com.instabug.bug.model.Bug;
import app.policy.DefaultPolicy;
import app.storage2.FileCallback;
import app.support.InstabugLogger;
import app.surveys.util.SurveyHelper;

public final class AttachmentDeleteCallback implements FileCallback {
   public final Bug attachment;

   public AttachmentDeleteCallback(Bug attachment) {
      this.attachment = attachment;
   }

   @Override
   public final void onError(Throwable error) {
      StringBuilder message = new StringBuilder();
      message.append("Deleting attachment file failed due to: ");
      message.append(error.getMessage());
      InstabugLogger.logErrorWithThrowable("IBG-BR", message.toString(), error);
      DefaultPolicy.INSTANCE.release(1);
   }

   @Override
   public final void onSuccess(Comparable result) {
      SurveyHelper.deleteBugFiles(this.attachment);
      DefaultPolicy.INSTANCE.release(1);
   }
}
