/*
 * Handles a finished download for UploadActivity. It hides the loading overlay, looks up the
 * file's content Uri and MIME type through the activity's DownloadManager, offers a chooser to
 * open the file, and stores the Uri on the presenter.
 */
package com.mivetor.app.view.actions;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivetor.app.view.misc.ThemedRelativeLayout;

public final class DownloadCompleteReceiver extends BroadcastReceiver {

    public final UploadActivity activity;

    public DownloadCompleteReceiver(UploadActivity uploadActivity) {
        this.activity = uploadActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        UploadActivity uploadActivity = this.activity;
        // The overlay is hidden for every broadcast received, including one with a different
        // action.
        uploadActivity.binding.loadingProgress.container.setVisibility(View.GONE);
        if ("android.intent.action.DOWNLOAD_COMPLETE".equals(action)) {
            // A missing extra gives id 0. With no DownloadManager, both the Uri and the MIME type
            // stay null and the chooser still opens with null data.
            long downloadId = intent.getLongExtra("extra_download_id", 0L);
            DownloadManager downloadManager = uploadActivity.downloadManager;
            Uri uri = downloadManager != null ? downloadManager.getUriForDownloadedFile(downloadId) : null;
            downloadManager = uploadActivity.downloadManager;
            String mimeType = downloadManager != null ? downloadManager.getMimeTypeForDownloadedFile(downloadId) : null;
            intent = new Intent("android.intent.action.VIEW");
            // grants the viewing app read access to the downloaded file
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, mimeType);
            uploadActivity.startActivity(Intent.createChooser(intent, (CharSequence)""));
            uploadActivity.getPresenter().downloadedFileUri = uri;
        }
    }
}
