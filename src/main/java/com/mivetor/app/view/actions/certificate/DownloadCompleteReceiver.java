/*
 * Handles the system download-complete broadcast while CertificateActivity is registered for it,
 * and turns the download button into an open-certificate action. It looks up the finished file's
 * URI and MIME type through the activity's DownloadManager and passes them to a
 * ViewActionListener.
 */
package com.mivetor.app.view.actions.certificate;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mivetor.app.R;

import app.view.dialog.ViewActionListener;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
	public final CertificateActivity activity;

	public DownloadCompleteReceiver(CertificateActivity certificateActivity) {
		this.activity = certificateActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		CertificateActivity certificateActivity = this.activity;
		if ("android.intent.action.DOWNLOAD_COMPLETE".equals(action)) {
			// A broadcast without the ID extra yields 0.
			long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);

			// Uses the activity's manager, which startCertificateDownload assigns before it
			// registers this receiver.
			Uri uri = certificateActivity.downloadManager.getUriForDownloadedFile(downloadId);
			String mimeType = certificateActivity.downloadManager.getMimeTypeForDownloadedFile(downloadId);

			certificateActivity.downloadCertificate.setEnabled(true);
			certificateActivity.downloadCertificate.setText(R.string.open_certificate);
			certificateActivity.downloadCertificate.setOnClickListener(new ViewActionListener(1, certificateActivity, uri, mimeType));
		}
	}
}
