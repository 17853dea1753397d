// Stand-in for ProperRatingBar (io.techery.properratingbar), which no registry serves: a row of
// five tappable stars; tapping a star sets the rating to its number and tells the listener.
package io.techery.properratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The star count is fixed at five and attrs go only to LinearLayout, while the library reads its
 * tick count from its own XML attributes.
 */
public class ProperRatingBar extends LinearLayout {

    public interface RatingListener {
        void onRatePicked(ProperRatingBar ratingBar);
    }

    private static final int TOTAL = 5;

    private int rating;
    private RatingListener listener;

    public ProperRatingBar(Context context) {
        this(context, null);
    }

    public ProperRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TOTAL; i++) {
            final int value = i + 1;
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setTextSize(28);
            star.setGravity(Gravity.CENTER);
            star.setOnClickListener(v -> {
                setRating(value);
                if (listener != null) listener.onRatePicked(this);
            });
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        updateStars();
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = Math.max(0, Math.min(TOTAL, rating));
        updateStars();
    }

    public void setListener(RatingListener listener) {
        this.listener = listener;
    }

    private void updateStars() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? Color.rgb(0xF9, 0xA8, 0x25) : Color.LTGRAY);
        }
    }
}
