/*
 * Handles clicks on the phone-change screen by the actionId given at construction. Action 0 checks
 * the entered number and either shows a format error dialog, or shows progress and sends the
 * number through the presenter's API client, with results and errors going to the presenter's
 * consumers. Action 1 closes the activity, and any other id opens the country-code picker for a
 * result with request code 443.
 */
package com.mivetor.app.view.profile;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Intent;
import android.view.View;

import com.mivetor.app.R;
import com.mivetor.app.view.misc.CountryCodeActivity;

import account.CountryPresenter;

import app.view.dialog.ThemedDialog;

public final class ChangePhoneClickListener implements View.OnClickListener {

  public final int actionId;
  public final ChangePhoneActivity activity;

  public ChangePhoneClickListener(ChangePhoneActivity activity, int actionId) {
    this.actionId = actionId;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    switch (actionId) {
      case 0: {
        int defaultIndex = ChangePhoneActivity.DEFAULT_INDEX;
        View view = this.activity.getCurrentFocus();
        if (view != null) view.clearFocus();
        String text = this.activity.change_number.getText().toString();
        // phone numbers must be entered with the international prefix
        if (this.activity.change_number.getText().length() > 0 && !text.startsWith("+")) {
          this.activity.loadItem(R.string.change_phone_error_format,
              ThemedDialog.DialogStyle.EDIT_DIALOG);
        } else {
          this.activity.progressDialog.show();
          CountryPresenter presenter = this.activity.presenter;
          CompositeDisposable disposable = presenter.disposables;
          // The call runs on the io scheduler and delivers on the main thread; adding it to the
          // presenter's CompositeDisposable ties the request to that container's lifetime.
          disposable.add(presenter.prefixService.apiClient.api.setPhoneNumber(text)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(presenter.pickerConsumer, presenter.loadErrorConsumer));
        }
        break;
      }

      case 1: {
        int defaultIndex = ChangePhoneActivity.DEFAULT_INDEX;
        this.activity.finishWithSlideOut();
        break;
      }

      default: {
        int defaultIndex = ChangePhoneActivity.DEFAULT_INDEX;
        this.activity.startActivityForResultWithAnimation(
            new Intent(this.activity, CountryCodeActivity.class), 443);
        break;
      }

    }
  }
}
