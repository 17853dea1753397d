/*
 * Lets the user edit a phone number together with its country. onCreate builds a CountryPresenter
 * by hand and sets this activity as its view. It then fills the presenter's country list from the
 * country_codes string array before loading the user's current number. showCountry writes both
 * fields, and onActivityResult accepts a country returned under request code 443. updateDoneButton
 * enables Done only when a country is set and the number is longer than four characters. The
 * load-error, exception and showCountryPicker callbacks dismiss the progress dialog, and onDestroy
 * clears the presenter's subscriptions.
 */
package com.mivetor.app.view.profile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import account.CountryPresenter;

import app.config.ContentRepository;

import app.course.enroll.RxFunctions;

import app.di.AppComponent;
import app.di.ServiceProvider;

import app.dispatch.AccountService;

import app.view.dialog.ThemedDialog;

import io.reactivex.disposables.CompositeDisposable;

import org.parceler.Parcels;

import com.mivetor.app.R;
import com.mivetor.app.models.country.CountryCode;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.mivetor.Mivetor;

import java.util.ArrayList;

import javax.inject.Inject;

public class ChangePhoneActivity extends BaseActivity implements CountryPresenter.CountryView {

    @Inject
    CountryPresenter presenter;
    public ProgressDialog progressDialog;

    @BindView(R.id.change_country_title)
    TextView change_country_title;
    @BindView(R.id.change_number_title)
    TextView change_number_title;
    @BindView(R.id.backArrow)
    ImageView backArrow;
    @BindView(R.id.toolbar_settings_done)
    TextView doneText;
    @BindView(R.id.toolbar_settings_title)
    TextView headerText;
    @BindView(R.id.change_country)
    TextView change_country;
    @BindView(R.id.change_number)
    EditText change_number;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = ((Mivetor) getApplicationContext()).component;
        BaseActivityInjector.injectRepository(this, component.preferencesStore());
        ContentRepository contentRepository = AppComponent.contentRepository();
        AccountService accountService = component.accountService();
        CompositeDisposable disposable = ServiceProvider.provideRouter(component.appModule);

        CountryPresenter countryPresenter = new CountryPresenter(contentRepository, accountService, disposable);
        BasePresenterInjector.injectTaskQueue(countryPresenter, component.taskQueueProvider.get());
        BasePresenterInjector.injectRewardRepository(countryPresenter, component.rewardRepository());
        BasePresenterInjector.injectRewardStore(countryPresenter, component.routerProvider.get());
        BasePresenterInjector.injectRewardTracker(countryPresenter, component.lifecycleProvider.get());
        presenter = countryPresenter;

        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.change_phone_in_progress));

        // Each view gets its own ChangePhoneClickListener, told apart by the index 0, 1 or 2,
        // while one ChangePhoneTextWatcher instance watches both fields.
        doneText.setOnClickListener(new ChangePhoneClickListener(this, 0));
        backArrow.setOnClickListener(new ChangePhoneClickListener(this, 1));
        change_country.setOnClickListener(new ChangePhoneClickListener(this, 2));
        ChangePhoneTextWatcher changePhoneTextWatcher = new ChangePhoneTextWatcher(this);
        change_country.addTextChangedListener(changePhoneTextWatcher);
        change_number.addTextChangedListener(changePhoneTextWatcher);
        // Applied once here so Done reflects the fields before the user types anything.
        updateDoneButton();
        CountryPresenter boundPresenter = presenter;
        final String[] countryCodes = getResources().getStringArray(R.array.country_codes);
        boundPresenter.view = this;
        ArrayList<CountryCode> codes = boundPresenter.countryCodes;
        codes.clear();
        // The list is emptied first and then gets one CountryCode per array entry, in resource
        // order, before the user's number is fetched.
        for (String countryCode : countryCodes) {
            codes.add(new CountryCode(countryCode));
        }
        // The stored content loads after the codes list is filled, so the load consumer can match
        // against the complete list.
        // The user's number ("+65 1234") goes to the prefix consumer, which shows its country and the number.
        boundPresenter.disposables.add(boundPresenter.countryService.fetchUser().map(user -> user.getPhoneNumber())
                .subscribe(boundPresenter.prefixConsumer, boundPresenter.loadErrorConsumer));
    }

    @Override
    public final void showCountry(CountryCode code, String phoneNumber) {
        change_country.setText(code.getCountryName());
        change_number.setText(phoneNumber);
        change_number.requestFocus();
        // Puts the cursor after the last character so typing continues the number; for "+44" the
        // selection index is 3.
        change_number.setSelection(change_number.getText().length());
    }

    @Override
    public final void showCountryPicker() {
        // Dismisses the progress dialog and closes this screen with the slide-out transition.
        progressDialog.dismiss();
        finishWithSlideOut();
    }

    @Override
    public final void showLoadError() {
        progressDialog.dismiss();
        loadItem(R.string.change_phone_error, ThemedDialog.DialogStyle.EDIT_DIALOG);
    }

    @Override
    public final void showException(Throwable throwable, ThemedDialog.DialogStyle editDialog) {
        // Defers to the base dialog and then dismisses the progress dialog, so any failure routed
        // here also ends the spinner.
        super.showException( throwable, editDialog);
        progressDialog.dismiss();
    }

    public final void updateDoneButton() {
        // Example: with a country set, the number "+65 1" (5 characters) enables Done while "+65 "
        // (4 characters) does not; the number is not trimmed, so spaces count toward the length.
        if (!TextUtils.isEmpty(change_country.getText()) && change_number.getText()
                .toString()
                .length() > 4) {
            doneText.setEnabled(true);
            doneText.setAlpha(1f);
        } else {
            doneText.setEnabled(false);
            doneText.setAlpha(0.5f);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 443 is read; any other code or result is
        // ignored.
        if (requestCode == 443 && resultCode == RESULT_OK) {
            final CountryCode code = (CountryCode) Parcels.unwrap(data.getParcelableExtra("extra_countrycode"));
            // The picked country's prefix replaces whatever number was typed, so choosing a
            // country starts the number again from its prefix.
            showCountry(code, code.getCountryPrefix());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and disposes the number lookup and any other subscription the
        // presenter still holds.
        presenter.disposables.clear();
    }
}
