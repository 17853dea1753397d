package listeners;

import android.content.Intent;
import android.view.View;

import app.items.RecordItem;
import app.util.DialogBuilder;
import app.view.dialog.ThemedDialog;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionRunnable2;
import com.mivetor.app.view.profile.ProfileActivity;
import com.mivetor.app.view.share.ShareActivity;
import com.mivetor.app.view.share.ShareListener;
import com.mivetor.app.view.share.viewholders.PassiveShareViewHolder;

/**
 * Click on a share card: kind 0 the title, 1 the heart, 2 the message icon, 3 the author, 4 the
 * delete icon. A record's notes, description, thumbnail, icon and image hold the program, context,
 * type, share and author ids. The listener must be the ShareActivity; a click before a record is
 * bound does nothing.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final PassiveShareViewHolder holder;
    public final ShareListener listener;
    public final int kind;

    public ShareClickListener(PassiveShareViewHolder holder, ShareListener listener, int kind) {
        this.holder = holder;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RecordItem item = holder.item;
        if (listener == null || item == null) {
            return;
        }
        ShareActivity activity = (ShareActivity) listener;
        switch (kind) {
            case 0:
                activity.selectShareItem(item);
                break;
            case 1:
                // Likes go through the holder's debounced click stream, so quick repeated taps send
                // one request.
                holder.clickSubject.onNext(item);
                break;
            case 2:
                activity.openShareChat(item.notes, item.description, item.thumbnail, item.icon, item.image);
                break;
            case 3:
                Intent intent = new Intent(activity, ProfileActivity.class);
                intent.putExtra("userId", item.image);
                activity.startActivity(intent);
                break;
            default:
                DialogBuilder.createYesNoDialog(activity, R.string.delete, R.string.share_delete_prompt,
                        new ActionRunnable2(holder, 24, listener), null,
                        ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG).show();
                break;
        }
    }
}
