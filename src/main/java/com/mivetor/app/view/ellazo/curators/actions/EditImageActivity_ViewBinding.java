/*
 * Binds the image-action screen's views to EditImageActivity fields and attaches listeners: text
 * watchers on the alt title and audio URL fields, and a check listener on the full-size switch.
 * The constructor first lets the base binding bind shared views, and keeps each listened view and
 * watcher in fields. unbind, allowed once, clears the screen's fields, removes those watchers and
 * the check listener, then calls the base unbind.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class EditImageActivity_ViewBinding extends BaseEditActionActivity_ViewBinding {
  public EditImageActivity target;

  public View altTitleView;

  /**
   * Kept so unbind can remove this exact watcher instance, since removeTextChangedListener matches
   * by instance.
   */
  public AltTitleTextWatcher altTitleWatcher;

  public View enableFullSizeImageView;

  public View actionAudioUrlView;

  public AudioUrlTextWatcher actionAudioUrlWatcher;

  public EditImageActivity_ViewBinding(final EditImageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.alternateText = Utils.findRequiredViewAsType(source, R.id.alternateText, "field 'alternateText'", TextView.class);
    // A missing altTitle view makes this lookup throw, with a message naming both the field and
    // the method it feeds.
    view = Utils.findRequiredView(source, R.id.altTitle, "field 'altTitle' and method 'altTitleChanged'");
    target.altTitle = Utils.castView(view, R.id.altTitle, "field 'altTitle'", EditText.class);
    altTitleView = view;
    altTitleWatcher = new AltTitleTextWatcher(target);
    ((TextView) view).addTextChangedListener(altTitleWatcher);
    view = Utils.findRequiredView(source, R.id.enableFullSizeImage, "field 'enableFullSizeImage' and method 'enableFullSizeImageChanged'");
    target.enableFullSizeImage = Utils.castView(view, R.id.enableFullSizeImage, "field 'enableFullSizeImage'", SwitchCompat.class);
    enableFullSizeImageView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new FullSizeImageCheckedListener(target));
    target.enableFullSizeText = Utils.findRequiredViewAsType(source, R.id.enableFullSizeText, "field 'enableFullSizeText'", TextView.class);
    target.actionAudioUpload = Utils.findRequiredViewAsType(source, R.id.actionAudioUpload, "field 'actionAudioUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actionAudioUrl, "field 'actionAudioUrl' and method 'actionAudioUrlChanged'");
    target.actionAudioUrl = Utils.castView(view, R.id.actionAudioUrl, "field 'actionAudioUrl'", EditText.class);
    actionAudioUrlView = view;
    // Stored like altTitleWatcher so it can be detached in unbind.
    actionAudioUrlWatcher = new AudioUrlTextWatcher(target);
    ((TextView) view).addTextChangedListener(actionAudioUrlWatcher);
    target.orText = Utils.findRequiredViewAsType(source, R.id.orText, "field 'orText'", TextView.class);
    target.saveText = Utils.findRequiredViewAsType(source, R.id.saveText, "field 'saveText'", TextView.class);
  }

  @Override
  public final void unbind() {
    EditImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the teardown makes any second unbind throw at the check above.
    this.target = null;

    target.alternateText = null;
    target.altTitle = null;
    target.enableFullSizeImage = null;
    target.enableFullSizeText = null;
    target.actionAudioUpload = null;
    target.actionAudioUrl = null;
    target.orText = null;
    target.saveText = null;

    ((TextView) altTitleView).removeTextChangedListener(altTitleWatcher);
    altTitleWatcher = null;
    altTitleView = null;
    ((CompoundButton) enableFullSizeImageView).setOnCheckedChangeListener(null);
    enableFullSizeImageView = null;
    ((TextView) actionAudioUrlView).removeTextChangedListener(actionAudioUrlWatcher);
    actionAudioUrlWatcher = null;
    actionAudioUrlView = null;

    // The base unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
