package listener;

import android.view.View;

import app.menu.CertificateItem;

import com.mivetor.app.view.ellazo.curators.session.EditSessionActivity;
import com.mivetor.app.view.ellazo.curators.session.SessionSettingsCallback;
import com.mivetor.app.view.ellazo.curators.session.viewholder.EditSessionQuoteViewHolder;

/**
 * Clicks on a row of the session editor's list: 0 to 2 (author, text, row) open the quote's
 * editor, 3 (the more icon) its option menu. The callback is the session editor screen.
 */
public final class QuoteClickListener implements View.OnClickListener {

    public final EditSessionQuoteViewHolder holder;
    public final SessionSettingsCallback callback;
    public final int index;

    public QuoteClickListener(EditSessionQuoteViewHolder holder, SessionSettingsCallback callback, int index) {
        this.holder = holder;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        EditSessionActivity activity = (EditSessionActivity) callback;
        CertificateItem item = holder.item;
        if (index == 3) {
            activity.showActionMenu(item.type, item.content, item.issuer, item.subject, item.name);
        } else {
            activity.openActionEditor(true, item);
        }
    }
}
