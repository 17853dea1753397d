/*
 * Shows one home section: a title, a view-all link and a nested list of groups. bindItem resolves
 * the title, wires the link to a ClickDispatcher with code 18 and this holder, and builds a new
 * ProgramGroupsAdapter from the section's items for the nested RecyclerView. The
 * GroupOptionsListener given at construction is passed to each new adapter.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.curators.dialogs.ClickDispatcher;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.home.fragments.ProgramGroupsAdapter;
import com.mivetor.app.view.main.GroupOptionsListener;

import app.model.SectionRow;

public class HomeCompanyCategoryViewHolder extends BaseViewHolder {
  @BindView(R.id.title) TextView title;
  @BindView(R.id.viewAllGroups) TextView viewAllGroups;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  public final GroupOptionsListener listener;

  @Override public final void bindItem(Object it) {
    SectionRow section = (SectionRow) it;

    // A positive position is used as a string resource id. Otherwise the section's heading text is
    // shown.
    title.setText(section.position > 0 ? context.getString(section.position) : section.heading);
    viewAllGroups.setOnClickListener(new ClickDispatcher(18, this));
    // A new adapter is built and attached on every bind, so the nested list always matches the
    // section now bound. Its first two constructor arguments are null, and only the listener is
    // passed on.
    ProgramGroupsAdapter adapter = new ProgramGroupsAdapter(null, null, this.listener);
    adapter.setItems(section.items);
    recyclerView.setAdapter(adapter);
  }

  public HomeCompanyCategoryViewHolder(View view, GroupOptionsListener listener) {
    super(view);
    this.listener = listener;
  }
}
