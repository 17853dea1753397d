/*
 * Binds the archive screen's five views: the base binding runs first, then each view is looked up
 * as a required, type-checked view in the source layout and stored in the activity. unbind
 * reverses this, nulling the fields before it delegates to the base unbind.
 */
package com.mivetor.app.view.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

@SuppressWarnings("deprecation")
public class ArchiveActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ArchiveActivity activity;

  @UiThread
  public ArchiveActivity_ViewBinding(ArchiveActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.backButton = Utils.findRequiredViewAsType(source, R.id.close, "field 'backButton'", ImageView.class);
    activity.archivedHeaderTitle = Utils.findRequiredViewAsType(source, R.id.headerText, "field 'archivedHeaderTitle'", TextView.class);
    activity.archivedRecyclerView = Utils.findRequiredViewAsType(source, R.id.archivedRecyclerView, "field 'archivedRecyclerView'", RecyclerView.class);
    activity.emptyArchiveText = Utils.findRequiredViewAsType(source, R.id.emptyArchiveText, "field 'emptyArchiveText'", HtmlTextView.class);
    activity.searchProgramsField = Utils.findRequiredViewAsType(source, R.id.searchProgramsField, "field 'searchProgramsField'", EditText.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    ArchiveActivity activity = this.activity;
    // A repeated unbind finds the cleared reference here and throws, so the base unbind runs at
    // most once through this binding.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.backButton = null;
    activity.archivedHeaderTitle = null;
    activity.archivedRecyclerView = null;
    activity.emptyArchiveText = null;
    activity.searchProgramsField = null;

    // The base binding is released only after this class has cleared its own fields.
    super.unbind();
  }
}
