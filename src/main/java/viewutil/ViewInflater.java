package viewutil;

import com.mivetor.app.R;

/**
 * Labels of the chat message options, by option code (1 edit, 2 delete; see
 * app.chat.ChatMessageOptionUtil).
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    public static int getLabel(int optionCode) {
        switch (app.chat.ChatMessageOptionUtil.ordinal(optionCode)) {
            case 0:
                return R.string.chat_message_option_edit;
            case 1:
                return R.string.delete;
            default:
                throw new IllegalArgumentException("No chat message option " + optionCode);
        }
    }
}
