/*
 * Edits an image action: it shows stored details, forwards edits of the alt title, audio URL and
 * full-size switch to a FileUploadPresenter, and lets the user pick an audio file to upload.
 * onCreate builds and wires the presenter by hand before initPresenter hands it to the base class.
 * Edits reach the presenter through listeners attached by the view binding, and request code 114
 * links the audio picker launch to its result.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import app.adapters.CourseRepository;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;

import dagger.internal.Preconditions;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenterInjector;
import com.mivetor.app.presentation.ellazo.actions.FileUploadPresenter;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.base.BaseEditActivity_MembersInjector;

import app.config.ContentRepository;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import app.reactive.ValueHolder;

import io.reactivex.Scheduler;

import app.util.PermissionManager;

public class EditImageActivity extends
    BaseEditActionActivity<FileUploadPresenter.FileUploadView> implements FileUploadPresenter.FileUploadView, View.OnClickListener {

  @BindView(R.id.alternateText) TextView alternateText;
  @BindView(R.id.altTitle) EditText altTitle;
  @BindView(R.id.enableFullSizeImage) SwitchCompat enableFullSizeImage;
  @BindView(R.id.enableFullSizeText) TextView enableFullSizeText;
  @BindView(R.id.actionAudioUpload) TextView actionAudioUpload;
  @BindView(R.id.actionAudioUrl) EditText actionAudioUrl;
  @BindView(R.id.orText) TextView orText;
  @BindView(R.id.saveText) TextView saveText;

  @Inject FileUploadPresenter presenter;

  @Override
  public final int getLayoutResId() {
    return R.layout.activity_edit_image_view;
  }

  @Override
  public final void showActionDetails(String title, String description, String summary,
      String imageUrl, boolean fullSizeImages, String altTitle, String audioUrl,
      String localUri, String imageThumbUrl, String imageLabel, int interactionMinutes) {
    onTextSelected(summary);
    actionTitle.setText(title);
    // Puts the cursor after the last character, for example position 4 for "Quiz"; title must not
    // be null or length() throws.
    actionTitle.setSelection(title.length());
    applyDescription(description);
    // setText fires the alt-title watcher, so the presenter also receives the trimmed title
    // through altTitleChanged.
    this.altTitle.setText(altTitle);
    enableFullSizeImage.setChecked(fullSizeImages);
    // setChecked fires the switch listener only when the state changes, so the value is pushed
    // here directly to reach the presenter even when the switch already matched.
    presenter.fullSizeImagesSubject.onNext(fullSizeImages);
    // Fills the audio URL field; its watcher pushes the trimmed text, and showError then pushes
    // the untrimmed value, which arrives last.
    showError(audioUrl);
    setInteractionMinutes(interactionMinutes);
    loadActionImage(imageUrl, localUri, imageThumbUrl, imageLabel);
  }

  @Override
  public final void setClickListeners() {
    super.setClickListeners();
    actionAudioUpload.setOnClickListener(this);
  }

  @Override
  public final void showError(String contentUrl) {
    actionAudioUrl.setText(contentUrl);
    presenter.audioSubject.onNext(new ValueHolder<>(contentUrl));
  }

  @OnTextChanged(R.id.altTitle)
  public void altTitleChanged(CharSequence text) {
    // Surrounding spaces are trimmed, so "  Cover  " reaches the presenter as "Cover".
    presenter.altTitleSubject.onNext(new ValueHolder<>(String.valueOf(text).trim()));
  }

  @OnTextChanged(R.id.actionAudioUrl)
  public void actionAudioUrlChanged(CharSequence text) {
    presenter.audioSubject.onNext(new ValueHolder<>(String.valueOf(text).trim()));
  }

  @OnCheckedChanged(R.id.enableFullSizeImage)
  public void enableFullSizeImageChanged(boolean checked) {
    // Toggles made by the user or by setChecked reach this method through
    // FullSizeImageCheckedListener.
    presenter.fullSizeImagesSubject.onNext(checked);
  }

  @Override
  public void onClick(View v) {
    // super runs first so the base class handles its own views; only the audio upload label gets
    // past the id check.
    super.onClick(v);
    if (v.getId() != R.id.actionAudioUpload) {
      return;
    }
    // Without storage permission nothing happens here; with it, a picker for any audio type opens
    // and its result returns under code 114.
    if (PermissionManager.hasStoragePermissions(this)) {
      Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
      intent.setType("audio/*");
      startActivityForResult(intent, 114);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppComponent component = ((Mivetor) getApplicationContext()).component;
    BaseActivity_MembersInjector.inject(this, component.createNetworkHelper());
    BaseEditActivity_MembersInjector.injectPermissionManager(this, component.createLocalSource());
    ContentRepository contentRepository = AppComponent.contentRepository();
    CourseRepository courseRepository = component.courseRepositoryProvider.get();
    AppModule appModule = component.appModule;
    CompositeDisposable disposables = ServiceProvider.provideDisposables(appModule);
    Scheduler scheduler = appModule.provideScheduler();
    // Throws NullPointerException when the module returns no scheduler, before the presenter is
    // built.
    Preconditions.checkNotNull(scheduler);
    presenter = new FileUploadPresenter(contentRepository, courseRepository, disposables, scheduler);
    // The three injector calls finish the presenter's dependencies before initPresenter receives
    // it.
    ActionPresenterInjector.injectHandler(presenter, component.accountSwitcher());
    ActionPresenterInjector.injectProvider(presenter, component.uploadManagerProvider.get());
    ActionPresenterInjector.injectManager(presenter, component.rewardRepository());
    initPresenter(presenter);
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case 3: {
        // On a result for code 3, a grant opens the same audio picker as onClick; otherwise the
        // denial dialog is shown.
        if (permissionManager.onPermissionsResult(permissions, grantResults)) {
          Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
          intent.setType("audio/*");
          startActivityForResult(intent, 114);
        } else {
          permissionManager.showPermissionsDeniedDialog(this, permissions, grantResults);
        }
        break;
      }
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed picks stop here, so data.getData() is read only for successful results.
    if (resultCode != RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case 114:
        // The picked audio's content Uri goes to the presenter for upload.
        presenter.uploadFile(data.getData());
        break;
      default:
        // The base class already received this result on the first line, so other codes reach it
        // once.
        break;
    }
  }
}
