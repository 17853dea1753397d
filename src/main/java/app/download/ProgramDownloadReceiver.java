/*
 * Handles the completion broadcasts for downloads started through CourseCacheStore. A failed
 * download's remote URI goes into store.pendingUris, so enqueue does not queue it again. A
 * successful file has any "-N" suffix stripped and is moved into internal storage. Then, whatever
 * the status, the id is removed from the key that owns it, and the key's program is marked
 * downloaded once its set is empty.
 */
package app.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import app.config.ProgramStateUpdater;
import app.config.RealmQueryHelper;

import java.io.File;
import java.util.Map;
import java.util.Set;

import app.util.FileUtils;
import app.util.StringUtils;

public final class ProgramDownloadReceiver extends BroadcastReceiver {
  public final CourseCacheStore store;

  public ProgramDownloadReceiver(CourseCacheStore store) {
    this.store = store;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();

    if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
      long downloadId = intent.getLongExtra(
          DownloadManager.EXTRA_DOWNLOAD_ID, 0
      );
      DownloadManager.Query query = new DownloadManager.Query();
      query.setFilterById(downloadId);
      // Takes its own DownloadManager from context instead of using store.downloadManager.
      DownloadManager downloadManager = (DownloadManager)
          context.getSystemService(Context.DOWNLOAD_SERVICE);
      Cursor cursor = downloadManager.query(query);
      if (cursor.moveToFirst() && cursor.getCount() > 0) {
        int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
        int status = cursor.getInt(columnIndex);

        if (status == DownloadManager.STATUS_FAILED) {
          // COLUMN_URI holds the remote URL that was requested, the same string enqueue checks
          // against pendingUris.
          String uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));
          store.pendingUris.add(uri);
        } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
          // Strip a trailing "-N" suffix from the downloaded file name
          String downloadPath = cursor.getString(
              cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)).replace("file://", "");
          // For example, ".../video.mp4-1" is renamed to ".../video.mp4" before the move; a bare
          // trailing "-" also matches.
          if (downloadPath.matches(".*-\\d?$")) {
            FileUtils.moveFile(downloadPath, downloadPath.substring(
                0, downloadPath.lastIndexOf("-")));
            downloadPath = downloadPath.substring(0, downloadPath.lastIndexOf("-"));
          }
          File internalFile = FileUtils.getInternalFile(
              context, Uri.parse(downloadPath).getLastPathSegment());
          FileUtils.moveFile(downloadPath, internalFile.getAbsolutePath());
        }
      }
      cursor.close();

      // Finds the first key whose set holds the id; if none does, key stays null,
      // HashMap.get(null) returns null, and nothing more is done.
      String key = null;
      for (Map.Entry<String, Set<Long>> entry : store.downloadIds.entrySet()) {
        if (entry.getValue().contains(downloadId)) {
          key = entry.getKey();
          break;
        }
      }
      Set<Long> set = store.downloadIds.get(key);
      if (set != null) {
        set.remove(downloadId);

        // Failed and successful ids are counted alike, because the removal runs after either
        // status.
        if (set.size() == 0) {
          String programId = StringUtils.getProgramId(key);
          String courseId = StringUtils.getCourseId(key);
          store.tracker.trackEvent("Program Downloaded", programId, courseId, null);
          // Records the finished state for the key without keeping the subscription.
          RealmQueryHelper.fromRealmOnIo(
              new ProgramStateUpdater(store.localStore, key, true, true)).subscribe();
        }
      }
    }
  }
}
