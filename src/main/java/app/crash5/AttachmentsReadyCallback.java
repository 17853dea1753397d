/*
 * Handles the completion of a network task for one crash report, while the failure, success and
 * cancel callbacks do nothing. On completion it sets the report's state to 3 and writes
 * ATTACHMENTS_READY_TO_BE_UPLOADED to the database row keyed by its attachments path. It then
 * starts the attachments upload, logging any JSONException instead of rethrowing it.
 */
package app.crash5;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import db.CrashesDbHelper;
import model.CrashReport;
import network.NetworkTask;

import java.io.IOException;

import org.json.JSONException;

public final class AttachmentsReadyCallback implements NetworkTask.RequestCallback {
   public final CrashReport crashReport;

   public AttachmentsReadyCallback(Context context, CrashReport crashReport) {
      this.crashReport = crashReport;
   }

   @Override
   public final void onFailure(IOException e) {
   }

   @Override
   public final void onSuccess(Object response) {
   }

   @Override
   public final void onCancelled() {
   }

   @Override
   public final void onComplete(Object result) {
      CrashReport crash = this.crashReport;
      crash.state = 3;
      ContentValues values = new ContentValues();
      values.put("crash_state", "ATTACHMENTS_READY_TO_BE_UPLOADED");
      String attachmentsPath = crash.attachmentsPath;
      // A null attachments path leaves no row key, so only the in-memory state changes, and the
      // upload below still runs.
      if (attachmentsPath != null) {
         CrashesDbHelper.update(values, attachmentsPath);
      }

      try {
         // lets the checked JSONException raised by the upload call be caught here
         if (false) {
            throw (JSONException) null;
         }
         CrashAttachmentsUploader.upload(crash);
      } catch (JSONException e) {
         Log.e("AttachmentsReadyCallback", "Attachments upload failed", e);
      }
   }
}
