/*
 * Dispatches the profile edit screen's buttons by kind. Saving reads the typed names and shows the
 * saving dialog. It then combines an optional name request with an optional picture upload, each
 * replaced by an empty result when not needed. Both must finish before the presenter's consumer
 * runs on the main thread. The other kinds close the screen, open the camera query after a
 * permission check, or confirm picture removal through a dialog.
 */
package com.mivetor.app.view.profile;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.net.Uri;
import android.view.View;

import com.mivetor.app.R;
import com.mivetor.app.models.api.UserName;

import account.ProfileCallbackConsumer;
import account.ProfileDetails;
import account.ProfilePresenter;

import app.course.enroll.RxFunctions;
import app.dispatch2.ActionRunnable;
import app.members.companymembers.MultiActionFunction;
import app.reactive.ValueHolder;
import app.util.DialogBuilder;
import app.util.ObjectUtils;
import app.util.PermissionManager;
import app.view.dialog.ThemedDialog;

import app.dispatch.MarketingMetadataUpdater;

public final class EditActivityClickListener implements View.OnClickListener {
    // Selects the handler: 0 saves, 1 closes, 2 picks a picture, anything else removes the picture.
    public final int classId;
    public final EditActivity activity;

    public EditActivityClickListener(EditActivity editActivity, int i) {
        this.classId = i;
        this.activity = editActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        EditActivity editActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = EditActivity.DEFAULT_REQUEST;
                View currentFocus = editActivity.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
                String firstName = editActivity.first_name.getText().toString();
                String lastName = editActivity.last_name.getText().toString();
                editActivity.savingDialog.show();
                ProfilePresenter presenter = editActivity.presenter;
                ProfileDetails profile = presenter.profile;
                MarketingMetadataUpdater repository = presenter.profileService;
                // The name is only sent when it differs from the stored profile
                Observable nameUpdate;
                // Example: stored Ana Ruiz and typed Ana Ruiz skips the request, while typed Ana
                // Rios sends both names; with no loaded profile no name request is made.
                if (profile != null && (!ObjectUtils.equal(profile.firstName, firstName) || !ObjectUtils.equal(presenter.profile.lastName, lastName))) {
                    UserName name = new UserName(firstName, lastName);
                    nameUpdate = repository.api.service.setUserName(name).subscribeOn(Schedulers.io()).map(new RxFunctions(8));
                } else {
                    // Emitting a ValueHolder holding null keeps zip supplied with one value from
                    // each side when the request is skipped.
                    nameUpdate = Observable.just(new ValueHolder(null));
                }
                // The picture waiting to be uploaded is the presenter's pendingUri; a null one
                // skips the upload.
                Uri imageUri = presenter.pendingUri;
                Observable imageUpload;
                if (imageUri != null && profile != null) {
                    String userId = profile.id;
                    // The upload path is built from the profile id, e.g. id "42" gives
                    // "user:42:public"; a missing profile skips the upload like the name request.
                    String path = String.format("user:%s:public", userId);
                    imageUpload = repository.repository.uploadPicture(imageUri, path).map(new RxFunctions(9));
                } else {
                    imageUpload = Observable.just(new ValueHolder(null));
                }
                // zip fires only once both observables have emitted; the combined result and any
                // error are observed on the main thread, and the subscription is kept in the
                // presenter's disposables.
                presenter.disposables.add(Observable.zip(nameUpdate, imageUpload, new MultiActionFunction(17)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileCallbackConsumer(presenter, 3), presenter.errorHandler));
                break;
            case 1:
                int i3 = EditActivity.DEFAULT_REQUEST;
                editActivity.finishWithSlideOut();
                break;
            case 2:
                int i4 = EditActivity.DEFAULT_REQUEST;
                // The camera query runs only when storage permission is already granted; otherwise
                // this click does nothing here.
                if (PermissionManager.hasStoragePermissions(editActivity)) {
                    editActivity.queryPermissionCamera();
                }
                break;
            default:
                int i5 = EditActivity.DEFAULT_REQUEST;
                // Nothing is removed directly: the destructive yes/no dialog runs the
                // ActionRunnable built for this activity only if the user confirms.
                DialogBuilder.createYesNoDialog(editActivity, R.string.delete, R.string.profile_picture_dialog_remove, new ActionRunnable(16, editActivity), null,
                        ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG).show();
                break;
        }
    }
}
