/*
 * Sign-up profile screen that collects first and last name, an optional employee ID, acceptance of
 * the listed policies, a marketing opt-in and an optional profile picture, then passes them to
 * ProfilePresenter.registerProfile. onCreate builds the presenter from the application component,
 * fills the form from intent extras, binds itself as the presenter's view and copies the sign-up
 * extras into presenter fields. onClick checks the fields before the presenter is called. The
 * presenter's results come back through the LoginView methods, which open the next screen or show
 * errors and progress. A chosen picture is cropped through CropActivity, and the cropped Uri is
 * stored in presenter.photoUri.
 */
package com.mivetor.app.view.initial;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.dialogs.camera.CameraOptionsDialogFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.misc.CropActivity;
import com.mivetor.app.view.views.edittext.ActionEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.AppComponent;
import app.dispatch.AccountService;

import io.reactivex.disposables.CompositeDisposable;

import events.ActionEvent;
import events.ActionEventListener;

import callback.DialogActionListener;

import app.curators.dialogs.ClickDispatcher;

import app.login2.LoginView;
import app.login2.ProfilePresenter;


import app.ui.listener.CheckedChangeHandler;

import app.util.ActionErrorCode;
import app.util.ApiException;
import app.util.DialogBuilder;
import app.util.FileUtils;
import app.util.IntIsZeroPredicate;
import app.util.MediaLauncher;
import app.util.PermissionManager;

import app.view.dialog.ThemedDialog;


import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and click listener, and the ActionEventListener callbacks receive
 * choices made in the camera options dialog.
 */
public class RegisterProfileActivity extends BaseActivity implements LoginView, View.OnClickListener, ActionEventListener {

    public static final int NO_VALUE = 0;
    @BindView(R.id.loginBtnToolbar)
    TextView loginBtnToolbar;
    @BindView(R.id.profileButton)
    TextView button;
    @BindView(R.id.imageProfile)
    ImageView imageProfile;
    @BindView(R.id.profileDeleteImage)
    ImageView deleteImage;
    @BindView(R.id.circleImageProfile)
    ImageView circleImageProfile;
    @BindView(R.id.backIcon)
    ImageView backIcon;
    @BindView(R.id.policiesRV)
    RecyclerView policiesRV;
    @BindView(R.id.firstNameInputLayout)
    TextInputLayout firstNameInputLayout;
    @BindView(R.id.initialFirstName)
    ActionEditText initialFirstName;
    @BindView(R.id.lastNameInputLayout)
    TextInputLayout lastNameInputLayout;
    @BindView(R.id.initialLastName)
    ActionEditText initialLastName;
    @BindView(R.id.employeeIdInputLayout)
    TextInputLayout employeeIdInputLayout;
    @BindView(R.id.initialEmployeeId)
    ActionEditText initialEmployeeId;
    @BindView(R.id.policiesErrorText)
    TextView policiesErrorText;
    @BindView(R.id.marketingCheckbox)
    AppCompatCheckBox marketingCheckbox;
    @BindView(R.id.buildNumber)
    TextView buildNumber;
    @Inject
    ProfilePresenter presenter;
    @Inject
    PermissionManager permissionHelper;

    /**
     * Points at the JPEG file created for a possible camera capture. It is the crop source when a
     * picker or camera result returns no data Uri.
     */
    public Uri photoUri;
    /**
     * The adapter's policies list is filled from the intent extra. getPolicies hands out that same
     * list, and onClick checks acceptance through it.
     */
    public final PolicyAdapter policiesAdapter = new PolicyAdapter();
    /**
     * Becomes true once request code 2 comes back fully granted. openMain then logs the camera and
     * storage analytics events.
     */
    public boolean cameraPermissionGranted = false;

    /**
     * Writes straight into the presenter, so it must run after onCreate has assigned presenter.
     */
    public static void setMarketingOptIn(RegisterProfileActivity activity, boolean optIn) {
        activity.presenter.marketingOptIn = optIn;
    }

    /**
     * Clears the old errors and registers with the trimmed fields. Unlike the profile button, it
     * skips the blank-field, policy and picture checks.
     */
    public static void submitProfile(RegisterProfileActivity activity) {
        activity.clearErrors();
        activity.presenter.registerProfile(activity.initialFirstName.getText().toString().trim(),
                activity.initialLastName.getText().toString().trim(),
                activity.initialEmployeeId.getText().toString().trim());
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_register_profile;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Manual injection of the presenter and the base activity dependencies
        AppComponent component = ((Mivetor) getApplicationContext()).appComponent;
        // The presenter and its base dependencies are built by hand from the application
        // component. The cast fails if the application context is not a Mivetor instance.
        BaseActivity_MembersInjector.injectPreferencesStore(this, component.preferencesStore());
        // Each collaborator comes from the component, either directly or through its provider,
        // before the presenter exists.
        AccountService accountService = component.accountService();
        SessionManager sessionManager = component.sessionManagerProvider.get();
        PreferencesStore preferencesStore = component.preferencesStore();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        CompositeDisposable disposables = component.appModule.provideCompositeDisposable();
        // The constructor gets a scheduler from appModule, and the next line also sets one from
        // schedulerProvider through the members injector.
        ProfilePresenter profilePresenter = new ProfilePresenter(accountService, sessionManager, preferencesStore, analyticsTracker, disposables, component.appModule.provideScheduler());
        BasePresenterMembersInjector.injectScheduler(profilePresenter, component.schedulerProvider.get());
        BasePresenterMembersInjector.injectNetworkChecker(profilePresenter, component.networkChecker());
        BasePresenterMembersInjector.injectErrorHandler(profilePresenter, component.errorHandlerProvider.get());
        BasePresenterMembersInjector.injectEventBus(profilePresenter, component.eventBusProvider.get());
        // This must happen before any click handler or static helper reads presenter, because they
        // dereference it without a null check.
        presenter = profilePresenter;
        permissionHelper = component.permissionManager();

        Intent intent = getIntent();

        // With no intent the method returns here, so no click listeners are attached, bindView is
        // never called and the presenter fields keep their defaults.
        if (intent == null) {
            return;
        }

        String email = intent.getStringExtra("extra_email");
        String firstName = intent.getStringExtra("extra_firstname");
        String lastName = intent.getStringExtra("extra_lastname");
        String password = intent.getStringExtra("extra_password");
        String accessCode = intent.getStringExtra("extra_accesscode");
        String phoneNumber = intent.getStringExtra("extra_phonenumber");
        String token = intent.getStringExtra("extra_token");
        String pictureUrl = intent.getStringExtra("extra_picture_url");
        String referralOrganisationId = intent.getStringExtra("extra_referral_organisation_id");
        // Both boolean extras default to false when they are absent.
        boolean employeeIdRequired = intent.getBooleanExtra("extra_employee_id_required", false);
        // The policies extra must be present, since isEmpty is called on it further down with no
        // null check.
        List policies = (List) intent.getSerializableExtra("extra_policies");
        boolean forbidNameChange = intent.getBooleanExtra("extra_forbid_name_change", false);

        // With a picture URL, the round image and the delete button show and the placeholder
        // hides. Without one, the placeholder shows and the round image is INVISIBLE, so it still
        // takes up its space.
        circleImageProfile.setVisibility(TextUtils.isEmpty(pictureUrl) ? View.INVISIBLE : View.VISIBLE);
        com.bumptech.glide.Glide.with(this).load(pictureUrl).centerCrop()
                .dontAnimate().into(circleImageProfile);
        deleteImage.setVisibility(TextUtils.isEmpty(pictureUrl) ? View.GONE : View.VISIBLE);
        imageProfile.setVisibility(TextUtils.isEmpty(pictureUrl) ? View.VISIBLE : View.GONE);

        initialFirstName.setText(firstName);
        initialLastName.setText(lastName);
        employeeIdInputLayout.setVisibility(employeeIdRequired ? View.VISIBLE : View.GONE);
        // The hint uses extra_employee_id_name when it is non-empty and the default employee-ID
        // string otherwise. For example, the extra "Staff number" becomes the hint "Staff number".
        employeeIdInputLayout.setHint((TextUtils.isEmpty(getIntent().getStringExtra("extra_employee_id_name"))) ? getString(R.string.initial_employee_id) : getIntent().getStringExtra("extra_employee_id_name"));
        buildNumber.setText(getString(R.string.activity_login_build_version, "11.12.5"));

        backIcon.setOnClickListener(this);
        button.setOnClickListener(this);
        imageProfile.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        loginBtnToolbar.setOnClickListener(this);

        // When name changes are forbidden, both name fields get the same click dispatcher instead
        // of keyboard chaining. Further down their input type is also set to TYPE_NULL, so they
        // cannot be typed into.
        if (forbidNameChange) {
            ClickDispatcher nameClickListener = new ClickDispatcher(7, this);
            initialFirstName.setOnClickListener(nameClickListener);
            initialLastName.setOnClickListener(nameClickListener);
        } else {
            // Otherwise, the next action moves focus from first name to last name. The IME NEXT
            // action on last name runs a MultiActionRunnable that is given employeeIdRequired.
            initialFirstName.setNextAction(initialLastName);

            initialLastName.setImeAction(EditorInfo.IME_ACTION_NEXT, new MultiActionRunnable(0, this, employeeIdRequired));
        }

        marketingCheckbox.setOnCheckedChangeListener(new CheckedChangeHandler(5, this));

        // An empty policy list hides the list. The adapter's list is cleared before addAll so that
        // the extra is not added twice, and refreshItems redraws it.
        policiesRV.setVisibility((policies.isEmpty()) ? View.GONE : View.VISIBLE);
        policiesRV.setAdapter(policiesAdapter);
        policiesAdapter.policies.clear();
        policiesAdapter.policies.addAll(policies);
        policiesAdapter.refreshItems();

        if (forbidNameChange) {
            initialFirstName.setInputType(InputType.TYPE_NULL);
            initialLastName.setInputType(InputType.TYPE_NULL);
        } else {
            initialFirstName.requestFocus();
        }

        // The view is attached before the sign-up extras are copied. The presenter sends
        // validation results back through presenter.view, and its result handlers through loginView.
        presenter.bindView(this);
        // These fields hold the sign-up data for the later registerProfile call. onClick reads
        // employeeIdRequired, pictureUrl and photoUri from the presenter, and showPasswordReset
        // reads email.
        presenter.email = email;
        presenter.password = password;
        presenter.accessCode = accessCode;
        presenter.employeeIdRequired = employeeIdRequired;
        presenter.phoneNumber = phoneNumber;
        presenter.pictureUrl = pictureUrl;
        presenter.token = token;
        presenter.referralOrganisationId = referralOrganisationId;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continue only when every requested permission was granted
        if (requestCode == 2 && grantResults.length > 1 && java.util.Arrays.stream(grantResults).allMatch(new IntIsZeroPredicate(0))) {
            cameraPermissionGranted = true;
            showImageOptions();
        }
    }

    /**
     * Shows the policies error text with the app name filled in. onClick calls it when a policy
     * has not been accepted.
     */
    public final void showRetry() {
        policiesErrorText.setVisibility(View.VISIBLE);
        policiesErrorText.setText(getString(R.string.activity_privacy_policy_terms_of_use_description, getString(R.string.app_name)));
    }

    /**
     * Despite its name, it marks the first-name field with the empty-first-name error. onClick
     * reaches it through presenter.view when the first name is blank.
     */
    @Override
    public final void showEmailSent() {
        firstNameInputLayout.setErrorEnabled(true);
        firstNameInputLayout.setError(getString(R.string.empty_first_name_message));
    }

    /**
     * Marks the employee-ID field with an error message built from the same label choice as the
     * hint, either the extra or the default string.
     */
    @Override
    public final void showSignIn() {
        employeeIdInputLayout.setErrorEnabled(true);
        employeeIdInputLayout.setError(getString(R.string.employee_id_error, (TextUtils.isEmpty(getIntent().getStringExtra("extra_employee_id_name"))) ? getString(R.string.initial_employee_id) : getIntent().getStringExtra("extra_employee_id_name")));
    }

    /**
     * Marks the last-name field with the empty-last-name error. onClick calls it directly.
     */
    public final void showEmptyState() {
        lastNameInputLayout.setErrorEnabled(true);
        lastNameInputLayout.setError(getString(R.string.empty_last_name_message));
    }

    @Override
    public final void showRegistration(String email, String password, String token, String accessCode, String employeeId, boolean optIn) {
        Intent intent = new Intent(this, LoginMailLinkActivity.class);
        intent.putExtra("extra_email", email);
        intent.putExtra("extra_password", password);
        intent.putExtra("extra_token", token);
        intent.putExtra("extra_accesscode", accessCode);
        intent.putExtra("extra_employee_id", employeeId);
        intent.putExtra("extra_policies", (Serializable) null);
        intent.putExtra("extra_marketing_opt_in", optIn);
        startActivityWithAnimation(intent);
    }

    /**
     * Resets all three field errors and hides the policies text. Each validation pass starts with
     * it, so errors from an earlier tap do not linger.
     */
    public final void clearErrors() {
        firstNameInputLayout.setErrorEnabled(false);
        firstNameInputLayout.setError(null);
        lastNameInputLayout.setErrorEnabled(false);
        lastNameInputLayout.setError(null);
        employeeIdInputLayout.setErrorEnabled(false);
        employeeIdInputLayout.setError(null);
        policiesErrorText.setVisibility(View.GONE);
    }

    /**
     * Creates a fresh JPEG file for a camera capture. If creation throws IOException, file stays
     * null, photoUri keeps its earlier value and the dialog still opens with the null file.
     */
    public final void showImageOptions() {
        File file = null;
        try {
            file = FileUtils.createJpegFile(this);
            photoUri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Devices with a camera get the options dialog. Devices without one go straight to the
        // image picker.
        if (getPackageManager().hasSystemFeature("android.hardware.camera")) {
            CameraOptionsDialogFragment.newInstance(MediaLauncher.buildMediaOptions(true, false, false, false, false), file).show(getSupportFragmentManager(), "CameraOptionsDialogFragment");
        } else {
            MediaLauncher.launchMimePicker(this, ActionErrorCode.BASIC_IMAGE_MIME_TYPES);
        }
    }

    @Override
    public final void onCameraOptionSelected(ActionEvent option) {
        switch (option) {
            case SELECT_PHOTO:
                MediaLauncher.launchMimePicker(this, ActionErrorCode.BASIC_IMAGE_MIME_TYPES);
                break;
            default:
                break;
        }
    }

    /**
     * Starts an image capture into the file that the options dialog hands back.
     */
    @Override
    public final void takePhoto(File path) {
        MediaLauncher.captureImage(this, path);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            // tempUri is set only in the 116 branch, so presenter.photoUri changes only after a
            // crop completes.
            Uri tempUri = null;
            switch (requestCode) {
                case 111:
                case 113:
                    Intent cropIntent = new Intent(this, CropActivity.class);
                    // The returned data Uri is preferred. When the result has no intent or no
                    // data, the crop falls back to the file behind photoUri.
                    if (intent != null && intent.getData() != null) {
                        cropIntent.setData(intent.getData());
                    } else {
                        cropIntent.setData(photoUri);
                    }
                    // The crop screen is passed a scale_image value of 830, and its result comes
                    // back under request code 116.
                    cropIntent.putExtra("scale_image", 830);
                    startActivityForResultWithAnimation(cropIntent, 116);
                    break;
                case 116: {
                    // The crop result must carry an intent, since getData is called on it without
                    // a null check.
                    tempUri = intent.getData();
                    circleImageProfile.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(this)
                            .load(intent.getDataString()).centerCrop().dontAnimate().into(circleImageProfile);
                    deleteImage.setVisibility(View.VISIBLE);
                }
            }
            // If the crop returned no data Uri, the photo chosen earlier stays in the presenter.
            if (tempUri != null) {
                presenter.photoUri = tempUri;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIcon:
            finishWithSlideOut();
            break;
            // The CLEAR_TOP and SINGLE_TOP flags reuse a login screen already on the back stack
            // and drop everything above it. This screen is then closed.
            case R.id.loginBtnToolbar: Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finishWithSlideOut();
            break;
            case R.id.imageProfile:
            // The picture options open only when PermissionManager.hasCameraPermissions returns
            // true. A grant of request code 2 later reaches showImageOptions through
            // onRequestPermissionsResult.
            if (PermissionManager.hasCameraPermissions(this)) {
                showImageOptions();
            }
            break;
            case R.id.profileButton: {
                clearErrors();
                String firstName = initialFirstName.getText().toString().trim();
                String lastName = initialLastName.getText().toString().trim();
                String employeeId = initialEmployeeId.getText().toString().trim();
                boolean policiesAccepted = policiesAdapter.allPoliciesAccepted();
                // Every field check runs, so all blank fields are flagged in one tap. For example,
                // first name "Ann" with a blank last name and accepted policies gives only the
                // last-name error, and valid becomes false.
                boolean valid = true;
                if (TextUtils.isEmpty(firstName)) {
                    presenter.view.showEmailSent();
                    valid = false;
                }
                if (TextUtils.isEmpty(lastName)) {
                    showEmptyState();
                    valid = false;
                }
                // A blank employee ID counts as an error only when the presenter says an ID is
                // required.
                if (TextUtils.isEmpty(employeeId) && presenter.employeeIdRequired) {
                    presenter.view.showSignIn();
                    valid = false;
                }
                // An unaccepted policy stops the flow even when all the fields are valid. The
                // field errors set above stay visible.
                if (!policiesAccepted) {
                    showRetry();
                    break;
                }
                if (!valid) {
                    break;
                }
                // Without any picture, ask first whether to proceed or add one
                if (presenter.photoUri == null && TextUtils.isEmpty(presenter.pictureUrl)) {
                    DialogBuilder.createTextDialogWithoutCancel(this,
                            getString(R.string.register_profile_activity_optioanl_image_title),
                            getString(R.string.register_profile_activity_optional_image_description),
                            getString(R.string.proceed_text),
                            getString(R.string.add_picture_text), new DialogActionListener(9, this),
                            ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
                    break;
                }
                // This is reached only with valid fields, accepted policies and a picture, either
                // a cropped photoUri or a pictureUrl from the intent. The field text is read and
                // trimmed again here.
                presenter.registerProfile(initialFirstName.getText().toString().trim(), initialLastName.getText().toString().trim(),
                        initialEmployeeId.getText().toString().trim());
                break;
            }
            case R.id.profileDeleteImage: {
                // Deletes the local file behind the cropped Uri. Both picture sources are then
                // cleared, so the next submit shows the optional-picture prompt again.
                Uri selectedPhoto = presenter.photoUri;
                if (selectedPhoto != null) {
                    FileUtils.deleteFile(selectedPhoto.getPath());
                }
                presenter.photoUri = null;
                presenter.pictureUrl = null;
                circleImageProfile.setVisibility(View.INVISIBLE);
                deleteImage.setVisibility(View.INVISIBLE);
                imageProfile.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The presenter is released only after the base class has finished its own teardown.
        presenter.dispose();
    }

    @Override
    public final ArrayList getPolicies() {
        // Returns the adapter's own list, so any change the caller makes also changes what the
        // adapter holds.
        return policiesAdapter.policies;
    }

    @Override
    public final void openMain() {
        dismissProgressDialog();
        Intent intent = new Intent(this, DrawerActivity.class);
        intent.putExtra("from_login", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityWithAnimation(intent);
        // The analytics tracker is reached through the permission manager's userRepository field.
        // It is used only when permissions were granted on this screen.
        if (cameraPermissionGranted) {
            AnalyticsTracker analytics = permissionHelper.userRepository;
            analytics.track("Camera Enabled", null);
            analytics.track("Storage Enabled", null);
        }
    }

    @Override
    public final void showError(Throwable t) {
        if (t instanceof ApiException) {
            ApiException apiException = (ApiException) t;
            String message;
            if (apiException.kind == ApiException.ApiExceptionKind.NETWORK) {
                message = getString(R.string.no_cloud_connection);
            } else {
                message = t.getMessage();
            }
            showDialogWithAction(getString(R.string.error_title_generic), message, null, ThemedDialog.DialogStyle.REGULAR_DIALOG);
        } else {
            refreshView();
        }
    }

    @Override
    public final void openDeeplink(String deeplink) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
        startActivityWithAnimation(intent);
        finish();
    }

    // The merged checked-change listener sets the opt-in under this name.
    public static void setPresenterFlag(RegisterProfileActivity activity, boolean optIn) {
        setMarketingOptIn(activity, optIn);
    }

    @Override
    public final void showProgress() {
        showProgressDialog();
    }

    @Override
    public final void onProgressDone() {
        dismissProgressDialog();
    }

    @Override
    public final void closeScreen() {
        finishWithSlideOut();
    }

    // The account exists already: the password-reset screen opens with the e-mail filled in.
    @Override
    public final void showPasswordReset() {
        Intent intent = new Intent(this, ForgottenPasswordActivity.class);
        intent.putExtra("extra_email", presenter.email);
        startActivityWithAnimation(intent);
    }

    /** Signs up with the typed names and no picture ("proceed" on the optional-picture prompt). */
    public final void registerWithoutPicture() {
        presenter.registerProfile(initialFirstName.getText().toString().trim(), initialLastName.getText().toString().trim(),
                initialEmployeeId.getText().toString().trim());
    }
}
