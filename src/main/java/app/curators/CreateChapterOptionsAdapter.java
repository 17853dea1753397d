/*
 * Shows ChapterCreateOption entries as rows in a dialog list. Each row shows the item's label
 * resource in the layout's default text colour. A click goes to an OptionsClickListener built from
 * this adapter, the position and the tag 11. The create-chapter callback is kept in listener.
 */
package app.curators;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.ellazo.curators.adapters.ActionOptionViewHolder;
import com.mivetor.app.view.ellazo.curators.dialogs.CreateChapterDialogFragment;

import java.util.ArrayList;

import app.actions.ChapterCreateOption;

public final class CreateChapterOptionsAdapter extends RecyclerView.Adapter<ActionOptionViewHolder> {
    public final ArrayList<ChapterCreateOption> items = new ArrayList<>();
    public final CreateChapterDialogFragment.CreateChapterCallback listener;

    public CreateChapterOptionsAdapter(CreateChapterDialogFragment.CreateChapterCallback listener) {
        this.listener = listener;
    }

    @Override public int getItemCount() { return items.size(); }
    @Override public ActionOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActionOptionViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_viewholder, parent, false));
    }
    @Override public void onBindViewHolder(ActionOptionViewHolder holder, int position) {
        // labelRes is a string resource id. Unlike the sibling adapters, no colour is applied
        // here.
        holder.optionText.setText(items.get(position).labelRes);
        // A new listener is built on every bind, so recycled rows report their current position.
        final OptionsClickListener clickListener = new OptionsClickListener(this, position, 11);
        holder.itemView.setOnClickListener(clickListener);
    }
}
