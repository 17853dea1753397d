/*
 * Shows ChapterOption entries as rows in a dialog list. Each row shows the item's label resource
 * in its colour resource. A click goes to an OptionsClickListener built from this adapter, the row
 * position and the tag 12. The chapter callback passed in is kept in the public listener field.
 */
package app.curators;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.ellazo.curators.adapters.ActionOptionViewHolder;
import com.mivetor.app.view.ellazo.curators.dialogs.ChapterOptionDialogFragment;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import app.actions.ChapterOption;

public final class ChapterOptionsAdapter extends RecyclerView.Adapter<ActionOptionViewHolder> {
    public final ArrayList<ChapterOption> items = new ArrayList<>();
    public final ChapterOptionDialogFragment.ChapterOptionsCallback listener;

    public ChapterOptionsAdapter(ChapterOptionDialogFragment.ChapterOptionsCallback listener) {
        this.listener = listener;
    }

    @Override public int getItemCount() { return items.size(); }
    @Override public ActionOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActionOptionViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_viewholder, parent, false));
    }
    @Override public void onBindViewHolder(ActionOptionViewHolder holder, int position) {
        // Both labelRes and colorRes are resource ids; the colour is looked up through the row's
        // context.
        holder.optionText.setText(items.get(position).labelRes);
        holder.optionText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), items.get(position).colorRes));
        // The listener is replaced on each bind, so a recycled row reports its current position.
        holder.itemView.setOnClickListener(new OptionsClickListener(this, position, 12));
    }
}
