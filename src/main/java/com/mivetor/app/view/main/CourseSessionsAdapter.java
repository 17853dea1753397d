/*
 * RecyclerView adapter for a course's session rows. Rows live in the public items list, which
 * callers fill directly and must announce through the adapter's notify methods, since nothing here
 * does so. Each row's getLayoutResId value serves as its view type. Only type 1 is supported, and
 * binding hands the row to the holder's bindItem.
 */
package com.mivetor.app.view.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.main.viewholders.SessionItemViewHolder;

import java.util.ArrayList;

import app.model.FooterRow;

public final class CourseSessionsAdapter extends RecyclerView.Adapter {

    public final ArrayList<FooterRow> items = new ArrayList<>();
    public final CourseSessionListener listener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return items.get(position).getLayoutResId();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any other view type throws, so every row in items must report 1 from getLayoutResId.
        if (viewType == 1) { // 1 - session item
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.program_drawer_session_item, viewGroup, false);
            return new SessionItemViewHolder(view, listener);
        } else {
            throw new IllegalArgumentException("Illegal viewType in CourseSessionsAdapter");
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast requires every created holder to be a BaseViewHolder.
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        baseViewHolder.bindItem(items.get(i));
    }

    public CourseSessionsAdapter(CourseSessionListener courseSessionListener) {
        this.listener = courseSessionListener;
    }
}
