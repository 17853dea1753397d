/*
 * Handles DownloadManager completion broadcasts through the manager held in DownloadHolder, so
 * holder.downloadManager must be set before a broadcast arrives. For a successful download it
 * strips a trailing "-N" suffix, moves the file into internal storage and publishes the internal
 * path on UriSignal.
 */
package app.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import app.events.UriSignal;
import app.util.FileUtils;

import java.io.File;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
  public final DownloadHolder holder;

  public DownloadCompleteReceiver(DownloadHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();

    if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
      // A missing extra gives 0, and the query then returns no row.
      long downloadId = intent.getLongExtra(
          DownloadManager.EXTRA_DOWNLOAD_ID, 0
      );

      DownloadManager.Query query = new DownloadManager.Query();
      query.setFilterById(downloadId);
      Cursor c = this.holder.downloadManager.query(query);
      if (c.moveToFirst() && c.getCount() > 0) {
        int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
        int status = c.getInt(columnIndex);

        if (status == DownloadManager.STATUS_SUCCESSFUL) {
          // Strip a trailing "-N" suffix from the downloaded file name
          String downloadPath = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
              .replace("file://", "");
          // The pattern needs "-" and at most one digit at the end: ".../lesson.mp4-1" becomes
          // ".../lesson.mp4" and is then moved to an internal file named "lesson.mp4", while a
          // "-12" suffix does not match.
          if (downloadPath.matches(".*-\\d?$")) {
            FileUtils.moveFile(downloadPath, downloadPath.substring(
                0, downloadPath.lastIndexOf("-")));
            downloadPath = downloadPath.substring(0, downloadPath.lastIndexOf("-"));
          }
          File internalFile = FileUtils.getInternalFile(
              context, Uri.parse(downloadPath).getLastPathSegment()
          );
          FileUtils.moveFile(downloadPath, internalFile.getAbsolutePath());
          // The Uri is parsed from a bare absolute path, so it has no scheme.
          Uri contentUri = Uri.parse(internalFile.getAbsolutePath());
          UriSignal.signal.onNext(contentUri);
        }
      }
      // The cursor is closed whether or not a row was found.
      c.close();
    }
  }
}
