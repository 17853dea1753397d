package app.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

public final class MentionTokenizer implements MultiAutoCompleteTextView.Tokenizer {

  @Override
  public int findTokenStart(CharSequence text, int cursor) {
    int i = cursor - 1;
    if (text.length() == 0) {
      return 0;
    }

    // A token starts at an '@' that begins the text or follows a space or newline
    while (i >= 0) {
      // An '@' inside a word, as in an e-mail address, is passed over and the scan continues
      // leftward.
      if (text.charAt(i) == '@') {
        if (i != 0) {
          char c = text.charAt(i - 1);
          if (c == ' ' || c == '\n') {
            return i;
          }
        } else {
          return i;
        }
      }
      i--;
    }
    // With no qualifying '@' before the cursor, the token is empty at the cursor.
    return cursor;
  }

  @Override
  public int findTokenEnd(CharSequence text, int cursor) {
    int length = text.length();
    if (length == 0) {
      return 0;
    }
    for (int i = cursor; i < length; i++) {
      char c = text.charAt(i);
      if (c == ' ' || c == '\n') {
        // This returns the index of the first space or newline at or after the cursor, so the
        // token ends just before it.
        return i;
      }
    }
    return length;
  }

  @Override
  public CharSequence terminateToken(CharSequence text) {
    int i = text.length();
    if (i != 0) {
      // A trailing space means the token is already terminated.
      if (i > 0 && text.charAt(i - 1) == ' ') {
        return text;
      }
      if (text instanceof Spanned) {
        SpannableString spannable = new SpannableString(text + String.valueOf(' '));
        // Spans are copied so the styling of the chosen mention survives the added space.
        TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, spannable, 0);
        return spannable;
      }
      return text + String.valueOf(' ');
    } else {
      return text;
    }
  }
}
