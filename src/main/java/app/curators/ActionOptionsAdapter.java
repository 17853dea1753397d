/*
 * Shows ActionOption entries as rows in a dialog list. Each row displays the item's label resource
 * in the item's colour resource. A click goes to an OptionsClickListener built from this adapter,
 * the row position and the tag 10. The callback passed to the constructor is kept in the public
 * listener field.
 */
package app.curators;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.ellazo.curators.adapters.ActionOptionViewHolder;
import com.mivetor.app.view.ellazo.curators.dialogs.ActionOptionsDialogFragment;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import app.actions.ActionOption;

public final class ActionOptionsAdapter extends RecyclerView.Adapter<ActionOptionViewHolder> {
    public final ArrayList<ActionOption> items = new ArrayList<>();
    public final ActionOptionsDialogFragment.ActionOptionsCallback listener;

    public ActionOptionsAdapter(ActionOptionsDialogFragment.ActionOptionsCallback listener) {
        this.listener = listener;
    }

    @Override public int getItemCount() { return items.size(); }
    @Override public ActionOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActionOptionViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_viewholder, parent, false));
    }
    @Override public void onBindViewHolder(ActionOptionViewHolder holder, int position) {
        // labelRes and colorRes are resource ids. The colour is resolved against the row's
        // context.
        holder.optionText.setText(items.get(position).labelRes);
        holder.optionText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), items.get(position).colorRes));
        // A new listener is set on every bind, so a recycled row carries the position it now
        // shows.
        holder.itemView.setOnClickListener(new OptionsClickListener(this, position, 10));
    }
}
