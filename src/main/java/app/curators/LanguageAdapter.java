/*
 * Shows Ranked language entries in a dialog list and picks each row's type from the item's rank.
 * Rank 0 gets a clickable LanguageViewHolder. Rank 1 gets a PlaceholderLanguageViewHolder, which
 * shows a fixed dashed text. Binding is left to each holder's bindLanguage. The languages callback
 * is passed to the click listener when a clickable holder is created.
 */
package app.curators;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.ellazo.curators.adapters.BaseLanguageViewHolder;
import com.mivetor.app.view.ellazo.curators.adapters.LanguageViewHolder;
import com.mivetor.app.view.ellazo.curators.dialogs.LanguagesDialogFragment;

import java.util.ArrayList;

import app.model2.Ranked;

public final class LanguageAdapter extends RecyclerView.Adapter<BaseLanguageViewHolder> {
    public final ArrayList<Ranked> items = new ArrayList<>();
    public final LanguagesDialogFragment.LanguagesCallback listener;

    public LanguageAdapter(LanguagesDialogFragment.LanguagesCallback listener) {
        this.listener = listener;
    }

    @Override public int getItemCount() { return items.size(); }
    /**
     * The rank doubles as the view type, so any rank other than 0 or 1 reaches the default branch
     * below and throws.
     */
    @Override public int getItemViewType(int position) { return items.get(position).rank(); }
    @Override public void onBindViewHolder(BaseLanguageViewHolder holder, int position) { holder.bindLanguage(items.get(position)); }
    @Override public BaseLanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(viewType) {
            case 0:
                final LanguageViewHolder holder = new LanguageViewHolder((android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_viewholder, parent, false)));
                // The listener is attached once at creation and is given the holder, not a fixed
                // position, so recycling needs no rebinding.
                holder.itemView.setOnClickListener(new ActionClickListener(holder, 10, listener));
                return holder;
            case 1:
                // Placeholder rows get no click listener.
                return new PlaceholderLanguageViewHolder((android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_viewholder, parent, false)));
            default:
                throw new RuntimeException();
        }
    }
}
