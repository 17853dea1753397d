/*
 * Masks text for display. The transformation wraps the input in a CharSequence that keeps the
 * original length but reports '*' at every character index.
 */
package views;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class MaskingTransformation
        extends PasswordTransformationMethod {
    @Override
    public final CharSequence getTransformation(
            CharSequence charSequence,
            View view) {
        MaskedText maskedText = new MaskedText();
        maskedText.text = charSequence;
        return maskedText;
    }

    public static final class MaskedText
            implements CharSequence {
        public CharSequence text;

        @Override
        public final char charAt(
                int index) {
            return '*';
        }

        @Override
        public final int length() {
            // Length follows the wrapped text, so a five-character input shows as five asterisks.
            return this.text.length();
        }

        @Override
        public final CharSequence subSequence(
                int start, int end) {
            return this.text.subSequence(
                    start, end);
        }
    }
}
