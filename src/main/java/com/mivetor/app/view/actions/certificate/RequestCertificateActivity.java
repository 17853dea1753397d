/*
 * Lets the user request a certificate. The presenter supplies the name and company list through
 * showCertificate, and the user picks a company and taps the request image. Companies arrive as
 * one string with one company per line; they become CertificateData rows for
 * CertificateCompanyAdapter, with the first one preselected, and this activity serves as the
 * adapter's selection listener. When the presenter has a certificate URL, showCertificateUrl opens
 * CertificateActivity with it and closes this screen. onCreate assembles CertificatePresenter2 by
 * hand from the application component before attaching it.
 */
package com.mivetor.app.view.actions.certificate;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.chapter.UserSearch;
import app.config.RealmRepository;
import app.dispatch.ProgressStore;
import app.download.DeviceInfoProvider;
import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.DisposablesFactory;
import io.reactivex.disposables.CompositeDisposable;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import org.parceler.Parcels;
import app.presenter.action.CertificatePresenter2;
import app.di2.ActionsRepository;
import io.reactivex.Scheduler;

import com.mivetor.app.R;
import com.mivetor.app.models.other.CertificateData;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.actions.BaseActionActivity;
import com.mivetor.app.view.actions.BaseActionActivityInjector;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RequestCertificateActivity extends BaseActionActivity<CertificatePresenter2.CertificateView> implements CertificatePresenter2.CertificateView, CompanySelectionListener {
	public static final int REQUEST_CODE = 0;


	@BindView(R.id.certificate_title) TextView certificate_title;
	@BindView(R.id.tv_desc) TextView tv_desc;
	@BindView(R.id.et_name) TextView et_name;
	@BindView(R.id.selectedCompanyName) TextView selectedCompanyName;
	@BindView(R.id.companyNamesRV) RecyclerView companyNamesRV;
	@BindView(R.id.iv_request_certificate) ImageView requestCertificate;
	@BindView(R.id.whiteOverlay) View whiteOverlay;

	@Inject CertificatePresenter2 presenter;

	/**
	 * Position of the company selected when the list is first shown; that company's name also
	 * fills selectedCompanyName.
	 */
	public static final int DEFAULT_INDEX = 0;

	@Override
	public final int getLayoutId() {
		return R.layout.activity_request_certificate;
	}

	@Override
	public final void showCertificate(String profileTitle, String certificateTitle, String companyDetails, boolean currentUser) {
		et_name.setText(profileTitle);

		// For the current user the name field takes no typed input, and taps go to
		// RequestCertificateClickListener kind 1 instead.
		if (currentUser) {
			et_name.setInputType(InputType.TYPE_NULL);
			et_name.setOnClickListener(new RequestCertificateClickListener(this, 1));
		}

		// With no company details, the label keeps its layout state and the list gets no adapter.
		if (!TextUtils.isEmpty(companyDetails)) {
			selectedCompanyName.setVisibility(View.VISIBLE);

			// Each line is one company; the last ';'-separated field is its display name, and the
			// whole line is kept as well. Example: the lines "a;b;First" and "c;Second" give
			// ("First", "a;b;First", selected) and ("Second", "c;Second", not selected), and the
			// label shows "First". A line with no ';' is its own name.
			String[] companyDetailsString = companyDetails.split("[\n]");
			List<CertificateData> certificateDataList = new ArrayList<>();

			for (int index = 0; index < companyDetailsString.length; index++) {
				String str = companyDetailsString[index];
				String[] strArr = str.split("[;]");
				certificateDataList.add(new CertificateData(strArr[strArr.length - 1], str, index == DEFAULT_INDEX));

				if (index == DEFAULT_INDEX) {
					selectedCompanyName.setText(strArr[strArr.length - 1]);
				}
			}

			// The adapter's list is filled in place and refreshed before the adapter is attached
			// to the RecyclerView.
			CertificateCompanyAdapter companyAdapter = new CertificateCompanyAdapter(this);
			ArrayList items = companyAdapter.companies;
			items.clear();
			items.addAll(certificateDataList);
			companyAdapter.notifyDataSetChanged();
			companyNamesRV.setAdapter(companyAdapter);

			// Tapping the selected name goes to RequestCertificateClickListener kind 2.
			selectedCompanyName.setOnClickListener(new RequestCertificateClickListener(this, 2));
		}
	}

	@Override
	public final void showCertificateUrl(ActionModel action, String contentUrl) {
		Intent intent = new Intent(RequestCertificateActivity.this, CertificateActivity.class);
		// These extra keys are the ones CertificateActivity.onCreate reads.
		intent.putExtra("extra_action_data", Parcels.wrap(action));
		intent.putExtra("contentUrl", contentUrl);
		launchActivity(intent);
		// Finishing removes this form from the back stack, so going back from the certificate does
		// not return to it.
		finish();
	}

	@Override
	public final void initViews() {
		super.initViews();
		// The request image sends its taps to RequestCertificateClickListener kind 0.
		requestCertificate.setOnClickListener(new RequestCertificateClickListener(this, 0));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Mivetor mivetor = (Mivetor) getApplicationContext();
		AppComponent component = mivetor.component;
		BaseActivityInjector.inject(this, component.baseActivityDependency());
		BaseActionActivityInjector.injectPermissionManager(this, component.permissionManager());
		DeviceInfoProvider networkHelper = component.createNetworkHelper.get();
		LocalStore localStore = component.localStore();
		NotesRenderer notesRenderer = component.notesRenderer();
		SessionStateManager sessionStateManager = component.sessionStateManagerProvider.get();
		// Unlike the other dependencies, the progress store is built here from RealmRepository and
		// an ActionsRepository over the component's actions API.
		ProgressStore progressStore2 = new ProgressStore(AppComponent.realmRepository(), new ActionsRepository(component.actionsApiProvider.get()));
		UserSearch userSearch = component.userSearch();
		RealmRepository realmRepository = AppComponent.realmRepository();
		AnalyticsTracker analyticsManager = component.downloadProvider.get();
		AppModule appModule = component.appModule;
		CompositeDisposable disposables = DisposablesFactory.create(appModule);
		Scheduler scheduler = appModule.scheduler();
		// Throws NullPointerException if the module returns no scheduler, before the presenter is
		// built.
		dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);

		CertificatePresenter2 presenter1 = new CertificatePresenter2(networkHelper, localStore, notesRenderer, sessionStateManager, progressStore2,
				userSearch, realmRepository, analyticsManager, disposables, scheduler);

		BasePresenterMembersInjector.injectTaskQueue(presenter1, component.createNetworkHelper.get());
		BasePresenterMembersInjector.injectRewardRepository(presenter1, component.rewardRepository());
		BasePresenterMembersInjector.injectRewardStore(presenter1, component.routerProvider.get());
		BasePresenterMembersInjector.injectRewardTracker(presenter1, component.lifecycleProvider.get());

		presenter = presenter1;
		// The presenter is attached only after its base members are injected.
		attachPresenter(presenter);
	}
}
