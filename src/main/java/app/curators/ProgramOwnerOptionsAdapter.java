/*
 * Shows Program entries as rows in an ownership dialog. Each row shows the program's label, except
 * entries whose total is 2, which show a fixed localized string. A click goes to an
 * OptionsClickListener built from this adapter, the position and the tag 17. The Host callback
 * passed in is kept in listener.
 */
package app.curators;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.ellazo.curators.adapters.ActionOptionViewHolder;
import com.mivetor.app.view.ellazo.curators.dialogs.ProgramOwnerDialogFragment;

import java.util.ArrayList;

import app.course.edit.EditCoursePresenter2;

public final class ProgramOwnerOptionsAdapter extends RecyclerView.Adapter<ActionOptionViewHolder> {
    public final ArrayList<EditCoursePresenter2.Program> items = new ArrayList<>();
    public final ProgramOwnerDialogFragment.Host listener;

    public ProgramOwnerOptionsAdapter(ProgramOwnerDialogFragment.Host listener) {
        this.listener = listener;
    }

    @Override public int getItemCount() { return items.size(); }
    @Override public ActionOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActionOptionViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_viewholder, parent, false));
    }
    @Override public void onBindViewHolder(ActionOptionViewHolder holder, int position) {
        // entries of kind 2 stand for the current user
        holder.optionText.setText(items.get(position).total == 2 ? holder.itemView.getContext().getString(R.string.transfer_ownership_you) : items.get(position).label);
        // The listener is rebuilt on each bind, so the position it holds matches the row as it is
        // now bound.
        holder.itemView.setOnClickListener(new OptionsClickListener(this, position, 17));
    }
}
