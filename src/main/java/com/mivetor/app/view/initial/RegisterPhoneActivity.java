/*
 * Second step of registration: it collects an optional phone number and passes it on, with the
 * details gathered by earlier screens, to RegisterProfileActivity. onCreate reads those details
 * from the intent, wires the buttons and asks CountryCodePresenter to fill the country fields,
 * which it does through showCountryCode. A country chosen in CountryCodeActivity comes back
 * through onActivityResult, and either continue action goes through validateAndContinue. If the
 * country code is empty or the number has fewer than four characters, a dialog appears, and
 * proceeding from it registers with no number.
 */
package com.mivetor.app.view.initial;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.models.api.Policy;
import com.mivetor.app.models.country.CountryCode;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.views.edittext.ActionEditText;

import app.util.DialogBuilder;
import app.login2.CountryCodePresenter;
import app.login2.CountryCodeView;
import app.view.dialog.ThemedDialog.DialogStyle;
import org.parceler.Parcels;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import app.util.StringUtils;
import com.mivetor.app.view.misc.CountryCodeActivity;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class RegisterPhoneActivity extends BaseActivity implements CountryCodeView {

  @BindView(R.id.selectCountry) TextView countryName;
  @BindView(R.id.countryCode) TextView prefixCode;
  @BindView(R.id.loginBtnToolbar) TextView loginBtnToolbar;
  @BindView(R.id.initialPhoneNumber) ActionEditText phoneNumber;
  @BindView(R.id.continueBtn) TextView registerButtonText;
  @BindView(R.id.backIcon) ImageView backIcon;
  @BindView(R.id.buildNumber) TextView buildNumber;

  /**
   * Registration details copied from the incoming intent in onCreate and forwarded unchanged by
   * openRegisterProfile, so they stay null when the extras are absent.
   */
  public String email;
  public String firstName;
  public String lastName;
  public String password;
  public String accessCode;
  public String token;
  public String pictureUrl;
  public ArrayList<Policy> policies;
  public String savedPhoneNumber;

  @Inject public CountryCodePresenter presenter;

  @Override public final int getLayoutResId() {
    return R.layout.activity_register_phone;
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Mivetor application = (Mivetor) getApplicationContext();
    // Injection must run before anything below touches presenter.
    application.component.inject(this);
    Intent intent = getIntent();
    if (intent != null) {
      email = intent.getStringExtra("extra_email");
      firstName = intent.getStringExtra("extra_firstname");
      lastName = intent.getStringExtra("extra_lastname");
      password = intent.getStringExtra("extra_password");
      accessCode = intent.getStringExtra("extra_accesscode");
      token = intent.getStringExtra("extra_token");
      pictureUrl = intent.getStringExtra("extra_picture_url");
      savedPhoneNumber = intent.getStringExtra("extra_phonenumber");
      policies = (ArrayList<Policy>) intent.getSerializableExtra("extra_policies");
    }
    registerButtonText.setOnClickListener(view -> validateAndContinue());
    backIcon.setOnClickListener(view -> this.finish());
    phoneNumber.setImeAction(EditorInfo.IME_ACTION_NEXT, () -> validateAndContinue());
    // The country picker is opened with request code 443, which onActivityResult checks before
    // accepting a result.
    countryName.setOnClickListener(
        view -> CountryCodeActivity.startForResult(this, 443));
    prefixCode.setOnClickListener(
        view -> CountryCodeActivity.startForResult(this, 443));
    loginBtnToolbar.setOnClickListener(view -> {
      Intent goLoginToolbar = LoginActivity.buildIntent(this);
      startActivityWithCompatBackwardAnim(goLoginToolbar);
    });
    buildNumber.setText(getString(R.string.activity_login_build_version, "11.12.5"));
    // The saved number is parsed with the device's region as the default, so a number without a
    // leading plus sign is read as local.
    PhoneNumberUtil util = PhoneNumberUtil.getInstance();
    try {
      PhoneNumber phoneNumber1 = util.parse(savedPhoneNumber, Locale.getDefault().getCountry());
      int countryPrefix = phoneNumber1.getCountryCode();
      long phoneNumber = phoneNumber1.getNationalNumber();
      // For example, a parsed country code of 44 is passed to the presenter as "+44", and the
      // national number is shown separately in the field.
      presenter.onCreateView(this, getResources().getStringArray(R.array.country_codes),
          String.format("+%d", countryPrefix));
      setPhoneNumber(String.valueOf(phoneNumber));
    } catch (NumberParseException e1) {
      // No usable saved number: let the presenter determine the country instead
      presenter.onCreateView(this, getResources().getStringArray(R.array.country_codes));
    }
  }

  /**
   * Records whether a number was given, then builds the intent for the profile screen. The
   * employee id, referral and deeplink extras are read again from this activity's own intent
   * rather than from stored fields.
   */
  public final void openRegisterProfile(String phoneNumber) {
    String email = this.email;
    boolean numberEntered = !TextUtils.isEmpty(phoneNumber);
    presenter.trackRegisterWithEmailNumberEventToMix(email, numberEntered);
    dismissProgressDialog();
    Intent goRegisterProfile = new Intent(RegisterPhoneActivity.this, RegisterProfileActivity.class);
    goRegisterProfile.putExtra("extra_email", email);
    goRegisterProfile.putExtra("extra_firstname", firstName);
    goRegisterProfile.putExtra("extra_lastname", lastName);
    goRegisterProfile.putExtra("extra_password", password);
    goRegisterProfile.putExtra("extra_accesscode", accessCode);
    // Null when the user proceeded from the explanation dialog without a valid number.
    goRegisterProfile.putExtra("extra_phonenumber", phoneNumber);
    goRegisterProfile.putExtra("extra_token", token);
    goRegisterProfile.putExtra("extra_picture_url", pictureUrl);
    goRegisterProfile.putExtra("extra_policies", policies);
    goRegisterProfile.putExtra("extra_employee_id_required",
        getIntent().getBooleanExtra("extra_employee_id_required", false));
    goRegisterProfile.putExtra("extra_employee_id_name",
        getIntent().getStringExtra("extra_employee_id_name"));
    goRegisterProfile.putExtra("extra_referral_organisation_id",
        getIntent().getStringExtra("extra_referral_organisation_id"));
    goRegisterProfile.putExtra("deeplink", getIntent().getStringExtra("deeplink"));
    startActivityWithAnimation(goRegisterProfile);
  }

  /**
   * Plus signs are removed only for the emptiness check, while the combined value is guaranteed to
   * start with one; for example, "44" becomes "+44" before it is combined with the number.
   */
  public final void validateAndContinue() {
    String countryCodeText = prefixCode.getText().toString().trim();
    String countryCodeDigits = countryCodeText.replaceAll("\\+", "");

    String phoneNumber = this.phoneNumber.getText().toString().trim();
    String combinedPhone = StringUtils.combine(
        !TextUtils.isEmpty(countryCodeText) && !countryCodeText.startsWith("+")
            ? String.format("+%s", countryCodeText) : countryCodeText, phoneNumber);
    // For example, "+1" with "555" fails because the number has only three characters, so the
    // dialog is shown instead.
    if (!TextUtils.isEmpty(countryCodeDigits) && phoneNumber.length() >= 4) {
      openRegisterProfile(combinedPhone);
    } else {
      // Missing country code or too short number: explain before continuing
      DialogBuilder.createTextDialogWithoutCancel(this, getString(R.string.phone_number_cap),
          getString(R.string.phone_explanation_html),
          getString(R.string.proceed_text),
          getString(R.string.add_number_text),
          () -> openRegisterProfile(null), DialogStyle.REGULAR_DIALOG).show();
    }
  }

  @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other request, or a cancelled picker, leaves the current country unchanged.
    if (requestCode == 443 && resultCode == RESULT_OK) {
      CountryCode countryCode =
          (CountryCode) Parcels.unwrap(data.getParcelableExtra("extra_countrycode"));
      showCountryCode(countryCode.getCountryName(), countryCode.getCountryPrefix());
    }
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    // Called after the superclass teardown so the presenter stops using this view.
    presenter.onDestroyView();
  }

  public final void setPhoneNumber(String phoneNumber) {
    this.phoneNumber.setText(phoneNumber);
    // Puts the cursor after the last character.
    this.phoneNumber.setSelection(phoneNumber.length());
  }

  public static final int DEFAULT_VALUE = 0;

  /**
   * Used both by the presenter and by the picker result. The field gets focus with the cursor at
   * the end so typing can go on straight away.
   */
  @Override public final void showCountryCode(String country, String prefix) {
    countryName.setText(country);
    prefixCode.setText(prefix);
    int length = phoneNumber.getText().length();
    phoneNumber.setSelection(length);
    phoneNumber.requestFocus();
  }
}
