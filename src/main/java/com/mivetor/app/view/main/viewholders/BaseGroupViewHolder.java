/*
 * Abstract base for group rows that only declares the four views its subclasses share, groupName,
 * orgName, numOfParticipants and pinnedGroup, for ButterKnife to fill. It passes the root view on
 * to BaseViewHolder and adds no behaviour.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import app.model.Row;

abstract class BaseGroupViewHolder extends BaseViewHolder<Row> {
  @BindView(R.id.groupName) TextView groupName;
  @BindView(R.id.orgName) TextView orgName;
  @BindView(R.id.numOfParticipants) TextView numOfParticipants;
  @BindView(R.id.pinnedGroup) ImageView pinnedGroup;

  public BaseGroupViewHolder(View view) {
    super(view);
  }
}
