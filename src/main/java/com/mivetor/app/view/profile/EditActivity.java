/*
 * Edit screen for the user's first name, last name and photo. onCreate builds a ProfilePresenter
 * from the app component, fills the fields from the stored user, and wires text watchers and click
 * listeners. The presenter holds the loaded profile, the photo picked from the gallery
 * (pendingUri) and the subscriptions, which onDestroy clears. The watchers re-run
 * updateDoneButton, so done stays enabled only while both names hold non-blank text.
 */
package com.mivetor.app.view.profile;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.mivetor.Mivetor;

import account.ProfilePresenter;

import app.di.AppComponent;
import app.di.ServiceProvider;

/**
 * Edits the signed-in user's name and photo, opened from the profile screen and the main menu.
 * The clicks are handled by EditActivityClickListener: 0 saves, 1 goes back, 2 picks a photo,
 * 3 asks to remove it.
 */
public class EditActivity extends BaseActivity {

    public static final int DEFAULT_REQUEST = 0;

    ImageView backArrow;
    TextView done;
    public EditText first_name;
    public EditText last_name;
    ImageView profilePhoto;
    TextView removePhoto;

    /**
     * Built in onCreate with setCancelable(false), so the back key cannot dismiss it while it
     * shows.
     */
    public Dialog savingDialog;
    public ProfilePresenter presenter;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backArrow = findViewById(R.id.backArrow);
        done = findViewById(R.id.editDone);
        first_name = findViewById(R.id.first_name);
        last_name = findViewById(R.id.last_name);
        profilePhoto = findViewById(R.id.editProfilePhoto);
        removePhoto = findViewById(R.id.editRemovePhoto);
        AppComponent component = ((Mivetor) getApplicationContext()).appComponent;
        presenter = new ProfilePresenter(component.marketingMetadataUpdater(), AppComponent.contentRepository(),
                ServiceProvider.provideCompositeDisposable(component.appModule));
        // The fields start from the stored name; saving compares against it.
        com.mivetor.app.models.realm.User user = AppComponent.contentRepository().getCurrentUser();
        // Without a stored user both fields stay empty and presenter.profile is left unset.
        if (user != null) {
            presenter.profile = account.ProfileDetails.of(user);
            first_name.setText(presenter.profile.firstName);
            last_name.setText(presenter.profile.lastName);
        }
        savingDialog = new AlertDialog.Builder(this).setMessage(R.string.edit_profile_saving).setCancelable(false).create();

        first_name.addTextChangedListener(new EditActivityTextWatcher(this));
        last_name.addTextChangedListener(new EditActivityTextWatcher(this));
        done.setOnClickListener(new EditActivityClickListener(this, 0));
        backArrow.setOnClickListener(new EditActivityClickListener(this, 1));
        profilePhoto.setOnClickListener(new EditActivityClickListener(this, 2));
        removePhoto.setOnClickListener(new EditActivityClickListener(this, 3));
        // Called once here so the button's first state matches the text filled in above; with no
        // stored user both fields are empty and done starts disabled.
        updateDoneButton();
    }

    /** Saving needs both a first and a last name. */
    public final void updateDoneButton() {
        // Trimming makes blank input count as empty: a first name of "Ann" with a last name of " "
        // leaves the button disabled.
        done.setEnabled(!first_name.getText().toString().trim().isEmpty()
                && !last_name.getText().toString().trim().isEmpty());
    }

    /** Picks a new photo from the gallery; onActivityResult keeps it for the next save. */
    public final void queryPermissionCamera() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, DEFAULT_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a URI, leaves any earlier pick in place.
        if (requestCode == DEFAULT_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            presenter.pendingUri = data.getData();
            profilePhoto.setImageURI(presenter.pendingUri);
        }
    }

    /** Drops the photo picked for this edit. */
    public static void deleteProfileImage(EditActivity activity) {
        activity.presenter.pendingUri = null;
        // Clearing the drawable leaves the photo view blank; it does not go back to an earlier
        // image.
        activity.profilePhoto.setImageDrawable(null);
    }

    @Override
    public void onDestroy() {
        // The presenter's subscriptions are cleared before super.onDestroy, so none of their
        // results reach the views of a finished screen.
        presenter.disposables.clear();
        super.onDestroy();
    }
}
