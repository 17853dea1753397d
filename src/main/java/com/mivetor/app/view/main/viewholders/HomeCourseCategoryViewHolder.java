/*
 * Displays one category row of the home list. A CardRow supplies the title, the programs for the
 * nested list and the action behind the view-all link. The constructor builds the
 * ExploreProgramsAdapter once and attaches it, and each bind only swaps its items, so a recycled
 * holder reuses the same adapter.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.ProgramFilter;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.explore.main.ExploreCategoryListener;
import com.mivetor.app.view.home.fragments.ExploreProgramsAdapter;
import com.mivetor.app.view.main.ProgramShareView;
import com.mivetor.app.view.main.RightDrawerListener;

import app.model.CardRow;
import app.model.Row;

public class HomeCourseCategoryViewHolder extends BaseViewHolder<Row> {
    public static final int VIEW_TYPE = 0;

    public static final int defaultIndex = 0;

    @BindView(R.id.divider) View divider;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.viewAllPrograms) TextView viewAllPrograms;

    public final ExploreProgramsAdapter adapter;
    public final RightDrawerListener listener;


    public HomeCourseCategoryViewHolder(View itemView, ExploreCategoryListener categoryListener, RightDrawerListener listener,
                                 ProgramShareView shareView) {
        super(itemView);
        this.listener = listener;
        adapter = new ExploreProgramsAdapter(shareView, categoryListener, listener);
        // A bound view is used right after super returns, so the views must already be bound by
        // then.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void bind(Row object) {
        final CardRow data = (CardRow) object;
        // The row at adapter position 0 hides its divider, and every later row, for example
        // position 2, shows it.
        divider.setVisibility(getAdapterPosition() > defaultIndex ? View.VISIBLE : View.GONE);

        // A positive position is read as a string resource formatted with subtitle; zero or less
        // falls back to the raw title.
        title.setText(data.position > 0 ? context.getString(data.position, data.subtitle) : data.title);
        adapter.setItems(data.items);

        // EXPLORE picks the explore label and any other action picks the view-all label, and
        // UNKNOWN then hides the link.
        viewAllPrograms.setText(data.action == ProgramFilter.EXPLORE ?
                R.string.home_view_explore : R.string.home_view_all);
        viewAllPrograms.setVisibility(data.action != ProgramFilter.UNKNOWN ?
                View.VISIBLE : View.GONE);

        viewAllPrograms.setOnClickListener(new ActionClickListener(this, 26, data));
    }
}
