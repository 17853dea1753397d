/*
 * Click handler for a completed-action row in a session list, with caseId picking the action.
 * Cases 0 and 1 open the bound item through SessionFragment.openActionContent when both an item
 * and a listener exist and the clicked view is not tagged "linked". Case 0 writes this as a skip
 * test and case 1 as its negation. Any other caseId opens the share action for the item when both
 * are present.
 */
package app.session4;

import android.view.View;

import com.mivetor.app.view.session.SessionActionListener;
import com.mivetor.app.view.session.SessionFragment;
import com.mivetor.app.view.session.viewholders.BaseSessionActionViewHolder;
import com.mivetor.app.view.session.viewholders.CompletedActionViewHolder;

import content.MultiBlock;

public final class CompletedActionClickListener implements View.OnClickListener {
   public final int caseId;
   public final CompletedActionViewHolder holder;
   public final SessionActionListener listener;

   public CompletedActionClickListener(CompletedActionViewHolder holder, SessionActionListener listener, int caseId) {
      this.caseId = caseId;
      this.holder = holder;
      this.listener = listener;
   }

   @Override
   public final void onClick(View v) {
      BaseSessionActionViewHolder holder = this.holder;
      SessionActionListener listener = this.listener;
      switch (caseId) {
         case 0:
            int state = CompletedActionViewHolder.DEFAULT_INDEX;
            // Views tagged "linked" handle the click themselves
            state = (holder.item == null || listener == null || v.getTag() != null && v.getTag().equals("linked")) ? 0 : 1;
            // For example, with an item and a listener present, a "linked" tag gives state 0 and
            // nothing opens, while a null tag gives 1.
            if (state != 0) {
               MultiBlock item = holder.item;
               ((SessionFragment)listener).openActionContent(false, true, false, (sessionmodel.ActionItem) item);
            }
         break;
         case 1:
            state = CompletedActionViewHolder.DEFAULT_INDEX;
            // This is the same test as case 0, negated by De Morgan's laws: open when the item and
            // listener exist and the tag is absent or not "linked".
            state = (holder.item != null && listener != null && (v.getTag() == null || !v.getTag().equals("linked"))) ? 1 : 0;
            if (state != 0) {
               MultiBlock item = holder.item;
               ((SessionFragment)listener).openActionContent(false, true, false, (sessionmodel.ActionItem) item);
            }
         break;
         default:
            state = CompletedActionViewHolder.DEFAULT_INDEX;
            MultiBlock item = holder.item;
            // Sharing ignores the tag and needs only an item and a listener, and that listener
            // must be a SessionFragment.
            if (item != null && listener != null) {
               ((SessionFragment)listener).openShareAction((sessionmodel.ActionItem) item);
            }
      }

   }
}
