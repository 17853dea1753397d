/*
 * Shared download state for DownloadCompleteReceiver: the receiver, its DownloadManager, and a
 * per-key map of pending ids that starts empty.
 */
package app.download;

import android.app.DownloadManager;

import java.util.HashMap;
import java.util.Set;

import javax.inject.Inject;

public final class DownloadHolder {
  public final HashMap<String, Set<Long>> pending;
  public DownloadCompleteReceiver receiver;
  public DownloadManager downloadManager;

  @Inject
  public DownloadHolder() {
    this.pending = new HashMap<>();
  }
}
