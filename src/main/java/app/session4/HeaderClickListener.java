/*
 * Click handler for the session header, with caseId choosing the action. Cases 0 and 1 both start
 * the fragment's stored chat intent from its host activity with request code 456, so the result
 * returns through that activity. They do nothing if the intent is unset or the fragment has no
 * activity. Any other caseId opens the notes.
 */
package app.session4;

import android.view.View;

import com.mivetor.app.view.session.SessionActionListener;
import com.mivetor.app.view.session.SessionFragment;
import com.mivetor.app.view.session.viewholders.HeaderViewHolder;

public final class HeaderClickListener implements View.OnClickListener {
   public final int caseId;
   public final SessionActionListener listener;

   public HeaderClickListener(SessionActionListener listener, int caseId) {
      this.caseId = caseId;
      this.listener = listener;
   }

   @Override
   public final void onClick(View v) {
      SessionActionListener listener = this.listener;
      switch (caseId) {
         case 0:
            int index = HeaderViewHolder.DEFAULT_INDEX;
            // The listener must be a SessionFragment or the cast throws. A null listener throws
            // NullPointerException on the field read.
            SessionFragment fragment = (SessionFragment)listener;
            if (fragment.chatIntent != null && fragment.getActivity() != null) {
               fragment.getActivity().startActivityForResult(fragment.chatIntent, 456);
            }
         break;
         case 1:
            index = HeaderViewHolder.DEFAULT_INDEX;
            SessionFragment chatFragment = (SessionFragment)listener;
            if (chatFragment.chatIntent != null && chatFragment.getActivity() != null) {
               chatFragment.getActivity().startActivityForResult(chatFragment.chatIntent, 456);
            }
         break;
         default:
            index = HeaderViewHolder.DEFAULT_INDEX;
            SessionFragment notesFragment = (SessionFragment)listener;
            // Notes open without the null checks used for chat.
            notesFragment.openNotes();
      }

   }
}
