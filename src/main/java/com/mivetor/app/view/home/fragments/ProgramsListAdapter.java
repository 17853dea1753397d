/*
 * Base RecyclerView adapter for program rows, holding the full list in allItems and a separate
 * visibleItems list that onBindViewHolder reads. setItems replaces only allItems, so a row is
 * displayed only once it is in visibleItems. Subclasses implement filter(query).
 */
package com.mivetor.app.view.home.fragments;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Row;

import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.main.ProgramShareView;

import java.util.ArrayList;
import java.util.List;

public abstract class ProgramsListAdapter extends RecyclerView.Adapter<BaseViewHolder<Row>> {

      public final ArrayList<Row> allItems;

      public final ArrayList<Row> visibleItems;

      public final ProgramShareView shareView;

      @Override
      public void onBindViewHolder(@NonNull BaseViewHolder<Row> holder, int position) {
            // position indexes visibleItems, not allItems, so it must be below
            // visibleItems.size().
            holder.bindItem(visibleItems.get(position));
      }

      public void setItems(List<Row> items) {
            // Clearing and then calling addAll copies the elements, so later changes to the
            // caller's list do not affect allItems. Passing an empty list leaves allItems empty.
            this.allItems.clear();
            this.allItems.addAll(items);
      }

      public abstract void filter(String query);

      public ProgramsListAdapter(ProgramShareView presenter) {
            super();

            this.allItems = new ArrayList<>();
            this.visibleItems = new ArrayList<>();
            this.shareView = presenter;
      }
}
