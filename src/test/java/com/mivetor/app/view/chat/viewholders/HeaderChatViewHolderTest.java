/*
 * Binds HeaderChatViewHolder to the real chat_header layout and reads its dayText view. When the
 * item's flag is false, the date string appears exactly as given. When it is true, the localized
 * "today" string appears instead.
 */
package com.mivetor.app.view.chat.viewholders;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import chatlist.DateHeaderItem;

import com.mivetor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeaderChatViewHolderTest {

    /**
     * The parent only supplies a context and layout parameters. Inflating with attach set to false
     * leaves the row detached.
     */
    private static TextView bindDayHeader(DateHeaderItem item) {
        FrameLayout parent = new FrameLayout(ApplicationProvider.getApplicationContext());
        // The chat list inflates the day header row the same way for view type 1.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_header, parent, false);
        // After bindItem the holder has written its text, so the returned dayText can be read
        // directly.
        new HeaderChatViewHolder(row).bindItem(item);
        return row.findViewById(R.id.dayText);
    }

    @Test
    public void dayHeaderShowsTheDate() {
        assertEquals("Mar 05, 2024", bindDayHeader(new DateHeaderItem("Mar 05, 2024", false)).getText().toString());
    }

    @Test
    public void todayHeaderShowsTodayInsteadOfTheDate() {
        // The date passed in does not matter here; the flag alone selects the "today" text.
        TextView day = bindDayHeader(new DateHeaderItem("Mar 05, 2024", true));
        assertEquals(day.getContext().getString(R.string.today), day.getText().toString());
    }
}
