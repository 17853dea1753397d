/*
 * Assigns the language TextView into a BaseLanguageViewHolder on construction and nulls it again
 * on unbind.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class BaseLanguageViewHolder_ViewBinding implements Unbinder {
  public BaseLanguageViewHolder target;

  public BaseLanguageViewHolder_ViewBinding(BaseLanguageViewHolder target, View source) {
    this.target = target;

    target.languageText = Utils.findRequiredViewAsType(source, R.id.text, "field 'languageText'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseLanguageViewHolder target = this.target;
    // The first unbind nulls target, so calling it twice throws here rather than touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageText = null;
  }
}
