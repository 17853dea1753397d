/*
 * Shows user action keys as dialog rows. Each row shows the localized text that LocaleUtils looks
 * up for the key, with its first character upper-cased. A click goes to an OptionsClickListener
 * built from this adapter, the position and the tag 14. The Host callback is kept in listener.
 */
package app.curators;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.ellazo.curators.adapters.ActionOptionViewHolder;
import com.mivetor.app.view.ellazo.curators.dialogs.UserActionDialogFragment;

import java.util.ArrayList;

import app.util.LocaleUtils;

public final class UserActionOptionsAdapter extends RecyclerView.Adapter<ActionOptionViewHolder> {
    public final ArrayList<String> items = new ArrayList<>();
    public final UserActionDialogFragment.Host listener;

    public UserActionOptionsAdapter(UserActionDialogFragment.Host listener) {
        this.listener = listener;
    }

    @Override public int getItemCount() { return items.size(); }
    @Override public ActionOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActionOptionViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_viewholder, parent, false));
    }
    @Override public void onBindViewHolder(ActionOptionViewHolder holder, int position) {
        final String action = LocaleUtils.lookupUserAction(holder.itemView.getContext(), items.get(position));
        // Only the first character is upper-cased, using the default locale; for example, "remove
        // user" becomes "Remove user". An empty lookup result would make substring(0, 1) throw.
        holder.optionText.setText(action.substring(0, 1).toUpperCase() + action.substring(1));
        // The listener is replaced on every bind so recycled rows keep the right position.
        holder.itemView.setOnClickListener(new OptionsClickListener(this, position, 14));
    }
}
