/*
 * Handles the certificate screen's clicks with one listener class. The kind fixed at construction
 * picks the action: 0 records a "Certificate Viewed" event and opens the URL, 1 starts the
 * download when storage permission is already held, and any other value copies the URL to the
 * clipboard. It reads the owning activity's presenter and download button, so the activity must
 * have set these up before a click arrives.
 */
package com.mivetor.app.view.actions.certificate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mivetor.app.R;

import java.util.HashMap;

import app.presenter.action.BaseActionPresenter;
import app.util.IntentUtils;
import app.util.PermissionManager;

public final class CertificateActionListener implements View.OnClickListener {
	public final int kind;
	public final CertificateActivity activity;
	public final String url;

	public CertificateActionListener(CertificateActivity activity, String url, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(View view) {
		String str = this.url;
		CertificateActivity certificateActivity = this.activity;

		switch (this.kind) {
		case 0:
			// An empty or null URL makes a view click do nothing: no tracking and no opening.
			if (!TextUtils.isEmpty(str)) {
				BaseActionPresenter actionPresenter = certificateActivity.presenter;
				HashMap<String, Object> properties = new HashMap<>();
				properties.put("actionId", actionPresenter.actionModel.getActionId());
				properties.put("programId", actionPresenter.actionModel.getCourseId());
				actionPresenter.manager.trackWithProperties("Certificate Viewed", properties);
				IntentUtils.startIntentSafely(certificateActivity, new Intent("android.intent.action.VIEW", Uri.parse(str)));
			}

			break;
		case 1:
			// Without storage permission this click changes nothing; when permission is held, the
			// button is disabled and shows the downloading label until the download resolves.
			if (PermissionManager.hasStoragePermissions(certificateActivity)) {
				certificateActivity.presenter.downloadCertificate(str);
				certificateActivity.downloadCertificate.setEnabled(false);
				certificateActivity.downloadCertificate.setText(R.string.downloading_certificate);
			}
            break;
		default:
			((ClipboardManager) certificateActivity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Certificate", str));
			Toast.makeText(certificateActivity.getApplicationContext(), R.string.clipboard_copy, Toast.LENGTH_SHORT).show();
		}
	}
}
