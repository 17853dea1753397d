package util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

/**
 * Splits chat text into @-mentions for the suggestion dropdown: a token starts at the '@' before
 * the cursor and ends at the next space; a chosen suggestion is followed by a space.
 */
public final class MentionTokenizer implements MultiAutoCompleteTextView.Tokenizer {
    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        int i = cursor;
        while (i > 0 && text.charAt(i - 1) != '@') {
            if (text.charAt(i - 1) == '\n') {
                return cursor;
            }
            i--;
        }
        return i > 0 ? i - 1 : cursor;
    }

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        int i = cursor;
        while (i < text.length()) {
            if (text.charAt(i) == ' ' || text.charAt(i) == '\n') {
                return i;
            }
            i++;
        }
        return text.length();
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
        if (text.length() > 0 && text.charAt(text.length() - 1) == ' ') {
            return text;
        }
        if (text instanceof Spanned) {
            SpannableString spannable = new SpannableString(text + " ");
            TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, spannable, 0);
            return spannable;
        }
        return text + " ";
    }
}
