package selection;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.mivetor.app.R;

/**
 * The text selection menu of a session or answer text: it adds a "Notes" item that hands the
 * selected text to the listener (which writes it into the user's notes). When copying is denied,
 * the copy and cut items are taken out of the menu.
 */
public final class SelectionCallback implements ActionMode.Callback {
    public static final int NOTE_ITEM_ID = 1;

    public final TextView textView;
    public final NoteListener listener;
    public final boolean denyCopy;

    public SelectionCallback(TextView textView, NoteListener listener, boolean denyCopy) {
        this.textView = textView;
        this.listener = listener;
        this.denyCopy = denyCopy;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        menu.add(Menu.NONE, NOTE_ITEM_ID, Menu.NONE, R.string.notes);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        if (denyCopy) {
            menu.removeItem(android.R.id.copy);
            menu.removeItem(android.R.id.cut);
        }
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() != NOTE_ITEM_ID) {
            return false;
        }
        int start = Math.max(0, Math.min(textView.getSelectionStart(), textView.getSelectionEnd()));
        int end = Math.max(0, Math.max(textView.getSelectionStart(), textView.getSelectionEnd()));
        CharSequence text = textView.getText();
        if (end > start && end <= text.length()) {
            listener.onTextSelected(text.subSequence(start, end).toString());
        }
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }

    /**
     * Receives the text the user picked to keep as a note.
     */
    public interface NoteListener {
        void onTextSelected(String text);
    }
}
