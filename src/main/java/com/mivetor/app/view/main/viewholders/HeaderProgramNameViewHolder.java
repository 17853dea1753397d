/*
 * Header row that shows a NoteRow's text in upper case. Unlike most holders here, it binds its own
 * views in the constructor.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import app.model.NoteRow;

public class HeaderProgramNameViewHolder extends BaseViewHolder {

  @BindView(R.id.header) TextView header;

  public HeaderProgramNameViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @Override public final void bindItem(Object it) {
    NoteRow row = (NoteRow) it;
    // toUpperCase without arguments uses the default locale, so the result can differ by device
    // language. A null text would throw.
    header.setText(row.text.toUpperCase());
  }
}
