/*
 * Shows each chat as one row of the platform's one-line list layout, with the chat's id as the
 * text. A null list counts as empty. getItem expects a position below getCount.
 */
package chat.ui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import model.Chat;

import java.util.ArrayList;

/**
 * The rows of the chats list: one row per chat, showing the chat.
 */
public final class ChatsAdapter extends BaseAdapter {
    public ArrayList<Chat> chats;

    /** Receives a chat's avatar once it is loaded. */
    public interface Listener {
        void onBitmapReady(Bitmap bitmap);
    }

    @Override
    public int getCount() {
        return chats == null ? 0 : chats.size();
    }

    @Override
    public Chat getItem(int position) {
        return chats.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given; only its text is set, and that overwrites
        // what the row showed before.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).id);
        return view;
    }
}
