/*
 * Shows a feature-request description that collapses past 170 characters, with a tappable
 * read-more or read-less label. Tapping a label calls setExpandableText again with the flag
 * inverted, which redraws the view in the other state, and then runs the optional callback.
 */
package featurerequest;

import app.settings5.SdkSettings;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public abstract class ExpandableTextHelper {

    public static void setExpandableText(TextView textViewqFeatureRequestDesc, String str, String str2, String str3, boolean z, Runnable runnable) {
        String str4;
        // The view's first text is stored in its tag only on the first call, so later toggles
        // never overwrite it.
        if (textViewqFeatureRequestDesc.getTag() == null) {
            textViewqFeatureRequestDesc.setTag(textViewqFeatureRequestDesc.getText());
        }
        // Texts shorter than 170 characters are shown plainly, with no label and no change to the
        // movement method.
        if (str.length() < 170) {
            textViewqFeatureRequestDesc.setText(str);
            return;
        }
        if (z) {
            // With z true the text is cut to its first 170 characters. For a 200-character
            // description and the label "more", the shown text is 170 + 4 + 4 = 178 characters,
            // and both spans cover the last 4, from 174 to 178.
            str4 = str.substring(0, 170) + "... " + str2;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str4);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the color and the click area do not
            // grow when text is inserted at either edge.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(SdkSettings.getInstance().primaryColor), str4.length() - str2.length(), str4.length(), 33);
            spannableStringBuilder.setSpan(new ReadMoreSpan() {
                @Override
                public void onClick(View view) {
                    ExpandableTextHelper.setExpandableText(textViewqFeatureRequestDesc, str, str2, str3, !z, runnable);
                    Runnable runnable2 = runnable;
                    if (runnable2 != null) {
                        runnable2.run();
                    }
                }
            }, str4.length() - str2.length(), str4.length(), 33);
            textViewqFeatureRequestDesc.setText(spannableStringBuilder);
        } else {
            // Expanded form: the full text, a space, then the str3 label, colored and made
            // clickable the same way.
            String n = str + " " + str3;
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(n);
            spannableStringBuilder2.setSpan(new ForegroundColorSpan(SdkSettings.getInstance().primaryColor), n.length() - str3.length(), n.length(), 33);
            spannableStringBuilder2.setSpan(new ReadMoreSpan() {
                @Override
                public void onClick(View view) {
                    ExpandableTextHelper.setExpandableText(textViewqFeatureRequestDesc, str, str2, str3, !z, runnable);
                    Runnable runnable2 = runnable;
                    if (runnable2 != null) {
                        runnable2.run();
                    }
                }
            }, n.length() - str3.length(), n.length(), 33);
            textViewqFeatureRequestDesc.setText(spannableStringBuilder2);
        }
        // LinkMovementMethod routes touches to the ClickableSpan; without it the labels would not
        // respond to taps.
        textViewqFeatureRequestDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public abstract static class ReadMoreSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // Skipping the superclass call leaves out the default link color and underline, so the
            // label keeps the color from its ForegroundColorSpan and has no underline.
            textPaint.setUnderlineText(false);
        }
    }
}
