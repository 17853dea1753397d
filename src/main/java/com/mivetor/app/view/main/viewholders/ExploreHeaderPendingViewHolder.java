/*
 * Header that always shows the same HTML notice, whatever row it is bound to. It formats the
 * pending text with the support string as its argument and renders it through HtmlTextView.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseViewHolder;

import app.model.Row;

public class ExploreHeaderPendingViewHolder extends BaseViewHolder {
  @BindView(R.id.tv_skills_future_info) HtmlTextView info;

  @Override public final void bindItem(Object it) {
    Row pending = (Row) it;

    // The support string is inserted as a format argument of the pending text. The row's fields
    // are never read, so only the cast above can fail.
    info.setHtml(context.getString(R.string.gnowbelearn_explore_pending_text, context.getString(R.string.settings_support)));
  }

  public ExploreHeaderPendingViewHolder(View view) {
    super(view);
  }
}
