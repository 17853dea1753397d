/*
 * Shows an earned certificate's link and lets the user view it, copy it, or download it as a PDF
 * through the system DownloadManager. onCreate builds the presenter by hand from the application
 * component, reads the action and URL extras, and wires CertificateActionListener instances onto
 * the views. A download ends in showCertificateUrl, which enqueues the file;
 * DownloadCompleteReceiver then uses this activity's downloadManager and download button to turn
 * the button into an open action. The button moves between idle, downloading and open states, and
 * errors return it to idle.
 */
package com.mivetor.app.view.actions.certificate;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.chapter.UserSearch;
import app.config.RealmRepository;
import app.dispatch.MarketingMetadataUpdater;
import app.download.DeviceInfoProvider;
import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.DisposablesFactory;
import app.view.dialog.ThemedDialog;
import io.reactivex.disposables.CompositeDisposable;
import app.events4.ClickDispatcher;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import org.parceler.Parcels;
import app.presenter.action.CertificatePresenter;
import io.reactivex.Scheduler;
import app.util.PermissionManager;
import app.util.StringUtils;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.actions.BaseActionActivity;
import com.mivetor.app.view.actions.BaseActionActivityInjector;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import javax.inject.Inject;

public class CertificateActivity extends BaseActionActivity<CertificatePresenter.InternalView> implements CertificatePresenter.InternalView {
    public static final int DEFAULT_STATE = 0;

	public static final int DEFAULT_INDEX = 0;
	/**
	 * Stays null until the first download; from then on it is registered for download-complete
	 * broadcasts.
	 */
	public DownloadCompleteReceiver downloadReceiver;
	public DownloadManager downloadManager;

	@BindView(R.id.certificate_title) TextView certificate_title;
	@BindView(R.id.tv_desc) TextView tv_desc;
	@BindView(R.id.tv_desc1) TextView tv_desc1;
	@BindView(R.id.tv_descr2) HtmlTextView tv_descr2;
	@BindView(R.id.certificateUrl) HtmlTextView certificateUrlTextView;
	@BindView(R.id.request_certificate_title) HtmlTextView requestCertificateTitle;
	@BindView(R.id.request_certificate_subtitle) HtmlTextView requestCertificateSubtitle;
	@BindView(R.id.iv_view_certificate) ImageView iv_view_certificate;
	@BindView(R.id.iv_view_certificate_linkedin) ImageView iv_view_certificate_linkedin;
	@BindView(R.id.request_certificate_parent) LinearLayout requestCertificateParent;
	/**
	 * Its tag holds the certificate URL so a later permission result can resume the download.
	 */
	@BindView(R.id.downloadCertificate) TextView downloadCertificate;

	@Inject CertificatePresenter presenter;
	@Inject PermissionManager permissionManager;

	@Override
	public final int getLayoutId() {
		return R.layout.activity_certificate;
	}

	@Override
	public final void showCertificateUrl(String certificateUrl) {
		startCertificateDownload(certificateUrl);
	}

	@Override
	public final void dismissCertificate() {
		// The download URL could not be fetched: the button goes back to its idle state.
		hideLoading();
		downloadCertificate.setEnabled(true);
		downloadCertificate.setText(R.string.download_certificate);
	}

	public final void startCertificateDownload(String certificateUrl) {
		// The receiver is created and registered only once per activity, however many downloads
		// are started, so repeat downloads do not stack up receivers.
		if (downloadReceiver == null) {
			// The manager is assigned before the receiver is registered because
			// DownloadCompleteReceiver reads it on every completion broadcast.
			downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
			downloadReceiver = new DownloadCompleteReceiver(this);
			registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		}

		downloadCertificate.setEnabled(false);
		downloadCertificate.setText(R.string.downloading_certificate);

		// The request URL is the fixed host, the fixed path and the encoded certificate URL,
		// joined by single slashes.
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(String.format("%s/%s/%s",
			"https://api.certificates.example", "api/v1/files/download_certificate", StringUtils.encode(certificateUrl))));

		request.setVisibleInDownloadsUi(true);
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		// Every download is saved as certificate.pdf in the public Downloads folder.
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "certificate.pdf");

		downloadManager.enqueue(request);
	}

	@Override
	public final void initViews() {
		super.initViews();

		// The second certificate image routes its taps through ClickDispatcher with code 10 rather
		// than through CertificateActionListener.
		iv_view_certificate_linkedin.setOnClickListener(new ClickDispatcher(10, CertificateActivity.this));
	}

	@Override
	public final void showException(Throwable throwable, ThemedDialog.DialogStyle dialogStyle) {
		super.showException(throwable, dialogStyle);
		// Any error shown here also stops the loading indicator and puts the download button back
		// to its idle label, so the user can try again.
		hideLoading();
		downloadCertificate.setEnabled(true);
		downloadCertificate.setText(R.string.download_certificate);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The presenter and permissionManager are built by hand from the application's component
		// and assigned directly, not filled in by an injector.
		Mivetor mivetor = (Mivetor) getApplicationContext();
		AppComponent component = mivetor.component;
		BaseActivityInjector.inject(this, component.baseActivityDependency());
		BaseActionActivityInjector.injectPermissionManager(this, component.permissionManager());
		DeviceInfoProvider networkHelper = component.createNetworkHelper.get();
		LocalStore localStore = component.localStore();
		NotesRenderer notesRenderer = component.notesRenderer();
		SessionStateManager sessionManager = component.sessionStateManagerProvider.get();
		UserSearch userSearch = component.userSearch();
		AnalyticsTracker analyticsManager = component.downloadProvider.get();
		MarketingMetadataUpdater marketingUpdater = component.marketingMetadataUpdater();
		RealmRepository realmRepository = AppComponent.realmRepository();
		AppModule appModule = component.appModule;
		CompositeDisposable disposables = DisposablesFactory.create(appModule);
		Scheduler scheduler = appModule.scheduler();
		// Fails fast with a NullPointerException if the module supplies no scheduler, before the
		// presenter is built with it.
		dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);

		CertificatePresenter presenter1 = new CertificatePresenter(
			networkHelper, localStore, notesRenderer, sessionManager, userSearch,
				analyticsManager, marketingUpdater, realmRepository, disposables, scheduler
		);

		// These setters fill base presenter members that the constructor does not take, and they
		// run before the presenter is attached.
		BasePresenterMembersInjector.injectTaskQueue(presenter1, component.createNetworkHelper.get());
		BasePresenterMembersInjector.injectRewardRepository(presenter1, component.rewardRepository());
		BasePresenterMembersInjector.injectRewardStore(presenter1, component.routerProvider.get());
		BasePresenterMembersInjector.injectRewardTracker(presenter1, component.lifecycleProvider.get());

		presenter = presenter1;
		permissionManager = component.permissionManager();
		attachPresenter(presenter);

		// RequestCertificateActivity.showCertificateUrl puts both extras; the action is unwrapped
		// from its Parceler parcel.
		ActionModel action = (ActionModel) Parcels.unwrap(getIntent().getParcelableExtra("extra_action_data"));
		String url = getIntent().getStringExtra("contentUrl");
		// With no URL, the view, copy and download controls keep their layout defaults and get no
		// listeners; only the request row below is wired.
		if (!TextUtils.isEmpty(url)) {
			tv_descr2.setHtml(getString(R.string.certificate_linkedin_tip));
			certificateUrlTextView.setHtml(url);

			iv_view_certificate.setEnabled(true);
			iv_view_certificate_linkedin.setEnabled(true);

			iv_view_certificate.setVisibility(View.VISIBLE);
			iv_view_certificate_linkedin.setVisibility(View.VISIBLE);

			// View certificate
			iv_view_certificate.setOnClickListener(new CertificateActionListener(this, url, 0));

			// Download certificate
			downloadCertificate.setVisibility(View.VISIBLE);
			// The tag lets onRequestPermissionsResult start the download with this same URL.
			downloadCertificate.setTag(url);
			downloadCertificate.setOnClickListener(new CertificateActionListener(this, url, 1));

			// Copy Url
			CertificateActionListener clickListener = new CertificateActionListener(this, url, 2);
			tv_descr2.setOnClickListener(clickListener);
			certificateUrlTextView.setOnClickListener(clickListener);
		}

		requestCertificateParent.setOnClickListener(new ActionClickListener(this, 1, action));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Unregisters only if a download was ever started, since the receiver is created lazily.
		if (downloadReceiver != null)
			unregisterReceiver(downloadReceiver);
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// request code of the storage permission asked for the download
		if (requestCode == 3) {
			// When permission is granted, the download continues with the URL kept in the button's
			// tag, and the button shows its downloading state just as after a direct click.
			if (permissionManager.onStoragePermissionResult(grantResults)){
				presenter.downloadCertificate((String) downloadCertificate.getTag());
				downloadCertificate.setEnabled(false);
				downloadCertificate.setText(R.string.downloading_certificate);
			}else {
				permissionManager.showPermissionsDeniedDialog(this, permissions, grantResults);
			}
		}
	}
}
