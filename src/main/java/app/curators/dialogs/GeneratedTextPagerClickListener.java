/*
 * Pages through a list of generated texts in the AI text dialog. The constructor chosen sets the
 * direction; each click moves the index held in an IntRef, shows the text at it, updates the
 * 1-based page counter and clears the background of the button that has reached its end.
 */
package app.curators.dialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.mivetor.app.R;

import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Ref;
import ui.AiTextDialogBinding;

import java.util.List;

public final class GeneratedTextPagerClickListener implements View.OnClickListener {
    /**
     * 0 steps back and comes from the constructor whose dialog precedes the list; 1 steps forward
     * and comes from the one whose list precedes the dialog.
     */
    public final int mode;
    /**
     * A mutable IntRef, so listeners built with the same ref read and move one shared index.
     */
    public final Ref.IntRef indexHolder;
    public final GenerateTextFragment dialog;
    public final List generatedTexts;

    public GeneratedTextPagerClickListener(Ref.IntRef indexHolder, GenerateTextFragment dialog, List generatedTexts) {
        this.mode = 0;
        this.indexHolder = indexHolder;
        this.dialog = dialog;
        this.generatedTexts = generatedTexts;
    }

    public GeneratedTextPagerClickListener(Ref.IntRef indexHolder, List generatedTexts, GenerateTextFragment dialog) {
        this.mode = 1;
        this.indexHolder = indexHolder;
        this.generatedTexts = generatedTexts;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Drawable drawable = null;
        switch (mode) {
            case 0: {
                // Step back to the previous generated text
                int previous = Math.max(0, indexHolder.element - 1);
                indexHolder.element = previous;
                AiTextDialogBinding binding = dialog.getBinding();
                binding.generatedText.setHtml((String) (previous >= 0 && previous <= CollectionsKt.getLastIndex(generatedTexts)
                        ? generatedTexts.get(previous) : null));
                // The counter is 1-based: index 2 of 5 texts reads "3/5".
                String counter = indexHolder.element + 1 + "/" + generatedTexts.size();
                binding.pageCounter.setText(counter);
                // On the first text the previous button's background is cleared to null; the next
                // button is always set blue after a step back.
                if (indexHolder.element != 0) {
                    Context context = dialog.requireContext();
                    drawable = ContextCompat.getDrawable(context, R.drawable.rounded_button_lake_blue);
                }
                binding.previousButton.setBackground(drawable);
                binding.nextButton.setBackgroundResource(R.drawable.rounded_button_lake_blue);
                break;
            }
            default: {
                // Step forward to the next generated text
                int next = Math.min(generatedTexts.size() - 1, indexHolder.element + 1);
                indexHolder.element = next;
                AiTextDialogBinding binding = dialog.getBinding();
                binding.generatedText.setHtml((String) (next >= 0 && next <= CollectionsKt.getLastIndex(generatedTexts)
                        ? generatedTexts.get(next) : null));
                String counter = indexHolder.element + 1 + "/" + generatedTexts.size();
                binding.pageCounter.setText(counter);
                // The next button's background is cleared on the last text and blue elsewhere.
                if (indexHolder.element != generatedTexts.size() - 1) {
                    Context context = dialog.requireContext();
                    drawable = ContextCompat.getDrawable(context, R.drawable.rounded_button_lake_blue);
                }
                binding.nextButton.setBackground(drawable);
                binding.previousButton.setBackgroundResource(R.drawable.rounded_button_lake_blue);
                break;
            }
        }
    }
}
