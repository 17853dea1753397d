package listener;

import android.view.View;

import app.menu.CertificateItem;

import com.mivetor.app.view.ellazo.curators.session.EditSessionActivity;
import com.mivetor.app.view.ellazo.curators.session.SessionSettingsCallback;
import com.mivetor.app.view.ellazo.curators.session.viewholder.EditSessionCertificateViewHolder;

/**
 * Clicks on a row of the session editor's list: 0 opens the certificate's editor, 1 (the more
 * icon) its option menu. The callback is the session editor screen.
 */
public final class CertificateClickListener implements View.OnClickListener {

    public final EditSessionCertificateViewHolder holder;
    public final SessionSettingsCallback callback;
    public final int index;

    public CertificateClickListener(EditSessionCertificateViewHolder holder, SessionSettingsCallback callback, int index) {
        this.holder = holder;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        EditSessionActivity activity = (EditSessionActivity) callback;
        CertificateItem item = holder.item;
        if (index == 1) {
            activity.showActionMenu(item.type, item.content, item.issuer, item.subject, item.name);
        } else {
            activity.openActionEditor(true, item);
        }
    }
}
