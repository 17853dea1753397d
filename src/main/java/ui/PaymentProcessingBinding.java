package ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

/**
 * The views of the payment-processing panel included in the purchase screen: shown while a store
 * purchase is confirmed, with its own close button.
 */
public final class PaymentProcessingBinding {
    public final ConstraintLayout root;
    public final ImageView close;
    public final ImageView floatingBubble;
    public final ImageView processing;
    public final TextView processingTitle;
    public final DilatingDotsProgressBar progress;

    public PaymentProcessingBinding(ConstraintLayout root, ImageView close, ImageView floatingBubble, ImageView processing,
                                    TextView processingTitle, DilatingDotsProgressBar progress) {
        this.root = root;
        this.close = close;
        this.floatingBubble = floatingBubble;
        this.processing = processing;
        this.processingTitle = processingTitle;
        this.progress = progress;
    }
}
