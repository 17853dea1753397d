package util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mivetor.app.R;

import feedback.ExpandableFeedback;

/**
 * The "read more" link at the end of a cut feedback text: a tap shows the whole text.
 */
public final class ReadMoreSpan extends ClickableSpan {
    public final ExpandableFeedback feedback;
    public final Context context;

    public ReadMoreSpan(ExpandableFeedback feedback, Context context) {
        this.feedback = feedback;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        feedback.showExpanded();
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(false);
        paint.setColor(ContextCompat.getColor(context, R.color.listen_blue));
    }
}
