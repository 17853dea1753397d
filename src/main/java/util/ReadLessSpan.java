package util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mivetor.app.R;

import feedback.ExpandableFeedback;

/**
 * The "read less" link at the end of a whole feedback text: a tap cuts it short again.
 */
public final class ReadLessSpan extends ClickableSpan {
    public final ExpandableFeedback feedback;
    public final Context context;

    public ReadLessSpan(ExpandableFeedback feedback, Context context) {
        this.feedback = feedback;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        feedback.showCollapsed();
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(false);
        paint.setColor(ContextCompat.getColor(context, R.color.listen_blue));
    }
}
