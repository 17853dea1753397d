package com.mivetor.app.view.misc;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import android.view.LayoutInflater;
import org.parceler.Parcels;

import com.mivetor.app.R;
import com.mivetor.app.models.country.CountryCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for Recycler to populate data about country code
 * properly into ViewHolder for presentation.
 */
public final class CountryCodeAdapter extends RecyclerView.Adapter {

    public String query = "";

    // Listener for the country code selection.
    // Implemented by the activity.
    public final CountryCodeListener listener;
    public ArrayList<CountryCode> items;
    public final List<CountryCode> defaultItems;

    public CountryCodeAdapter(ArrayList<CountryCode> items, ArrayList<CountryCode> default_items,
                              CountryCodeListener listener) {
        // The displayed list is a fresh copy: default items first, then all items. For 3 defaults
        // and 200 codes, positions 0 to 2 are defaults and getItemCount returns 203.
        this.items = new ArrayList<>();

        this.listener = listener;
        this.items.addAll(default_items);
        this.items.addAll(items);
        // Kept by reference only to know how many defaults lead the list; it is never shown on its
        // own.
        this.defaultItems = default_items;
    }

    // View holder implementation
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.code)
        TextView code;

        public CountryCode countryCode;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (countryCode != null && listener != null) {
                // Return the selected country code to the hosting activity
                CountryCodeActivity activity = (CountryCodeActivity) listener;
                // The pick is returned by reusing the launching intent, so its original extras
                // travel back with the result.
                Intent intent = activity.getIntent();
                intent.putExtra("extra_countrycode", Parcels.wrap(countryCode));
                activity.setResult(CountryCodeActivity.RESULT_OK, intent);
                activity.finishWithSlideOut();
            }
        }
    }

    // Binds data related to the position in the item list to the view holder
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CountryCode item = items.get(position);

        viewHolder.countryCode = item;
        viewHolder.title.setText(item.getCountryName());
        viewHolder.code.setText(item.getCountryPrefix());
    }

    // Determines the view type for items in the RecyclerView
    @Override
    public int getItemViewType(int position) {
        // With no search query, the last default entry gets view type 1, which uses the layout
        // with a margin to separate defaults from the full list. With 3 defaults that is position
        // 2; with no defaults the check is against -1 and never matches.
        return query.isEmpty() && position == defaultItems.size() - 1 ? 1 : 0;
    }

    // Creates a new ViewHolder instance for items in the RecyclerView
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == 0 ? R.layout.country_search_item :
                R.layout.country_search_item_with_margin, parent, false));
    }

    // Returns the total number of items in the RecyclerView
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Interface implemented by the activity that receives the selected country code from
     * the recycler view.
     */
    public interface CountryCodeListener {
    }
}
