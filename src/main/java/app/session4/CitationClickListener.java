/*
 * Click handler for a citation row in a session list that opens the row's bound item through the
 * session fragment. Both caseId branches behave the same way. With a listener and a bound item,
 * the listener is cast to SessionFragment and openActionContent receives the item as an action
 * item with the flags false, true, false. With a listener but no item, nothing happens.
 */
package app.session4;

import android.view.View;

import com.mivetor.app.view.session.SessionActionListener;
import com.mivetor.app.view.session.SessionFragment;
import com.mivetor.app.view.session.viewholders.BaseSessionActionViewHolder;
import com.mivetor.app.view.session.viewholders.CitationViewHolder;

import content.MultiBlock;

public final class CitationClickListener implements View.OnClickListener {
   public final int caseId;
   public final CitationViewHolder holder;
   public final SessionActionListener listener;

   public CitationClickListener(CitationViewHolder holder, SessionActionListener listener, int caseId) {
      this.caseId = caseId;
      this.holder = holder;
      this.listener = listener;
   }

   @Override
   public final void onClick(View v) {
      SessionActionListener listener = this.listener;
      BaseSessionActionViewHolder holder = this.holder;
      switch (caseId) {
         case 0:
            int viewType = CitationViewHolder.VIEW_TYPE;
            if (listener != null) {
               MultiBlock item = holder.item;
               // The listener must be a SessionFragment and the item an ActionItem, or the casts
               // throw ClassCastException.
               if (item != null) {
                  ((SessionFragment)listener).openActionContent(false, true, false, (sessionmodel.ActionItem) item);
               }
            } else {
               // With no listener, this call throws only if holder is null; otherwise the click
               // has no effect.
               holder.getClass();
            }
         break;
         default:
            viewType = CitationViewHolder.VIEW_TYPE;
            if (listener != null) {
               MultiBlock item = holder.item;
               if (item != null) {
                  ((SessionFragment)listener).openActionContent(false, true, false, (sessionmodel.ActionItem) item);
               }
            } else {
               holder.getClass();
            }
      }

   }
}
