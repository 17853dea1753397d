package app.curators.dialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.mivetor.app.R;

import collections.CollectionUtils;
import compat.ContextCompatHelper;
import refs.IntHolder;
import ui.AiTextDialogBinding;

import java.util.List;

/**
 * Pager for generated texts; mode 0 steps back, mode 1 steps forward, and both constructors differ
 * only in argument order to pick the mode.
 */
public final class GeneratedTextPagerClickListener implements View.OnClickListener {
    public final int mode;
    public final IntHolder indexHolder;
    public final GenerateTextFragment dialog;
    public final List generatedTexts;

    public GeneratedTextPagerClickListener(IntHolder indexHolder, GenerateTextFragment dialog, List generatedTexts) {
        this.mode = 0;
        this.indexHolder = indexHolder;
        this.dialog = dialog;
        this.generatedTexts = generatedTexts;
    }

    public GeneratedTextPagerClickListener(IntHolder indexHolder, List generatedTexts, GenerateTextFragment dialog) {
        this.mode = 1;
        this.indexHolder = indexHolder;
        this.generatedTexts = generatedTexts;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Drawable drawable = null;
        // Both branches clamp the index, show that text, update the counter and clear the
        // background of whichever button sits at its end.
        switch (mode) {
            case 0: {
                // Step back to the previous generated text
                int previous = Math.max(0, indexHolder.value - 1);
                indexHolder.value = previous;
                AiTextDialogBinding binding = dialog.binding;
                binding.generatedText.setHtml((String) (previous >= 0 && previous <= CollectionUtils.lastIndex(generatedTexts)
                        ? generatedTexts.get(previous) : null));
                // The counter is one-based; at index 2 of 5 texts it reads "3/5".
                String counter = indexHolder.value + 1 + "/" + generatedTexts.size();
                binding.pageCounter.setText(counter);
                // On the first text the previous button gets a null background, marking it as the
                // end.
                if (indexHolder.value != 0) {
                    Context context = dialog.requireContext();
                    drawable = ContextCompatHelper.Api21.getDrawable(context, R.drawable.rounded_button_lake_blue);
                }
                binding.previousButton.setBackground(drawable);
                binding.nextButton.setBackgroundResource(R.drawable.rounded_button_lake_blue);
                break;
            }
            default: {
                // Step forward to the next generated text
                int next = Math.min(generatedTexts.size() - 1, indexHolder.value + 1);
                indexHolder.value = next;
                AiTextDialogBinding binding = dialog.binding;
                binding.generatedText.setHtml((String) (next >= 0 && next <= CollectionUtils.lastIndex(generatedTexts)
                        ? generatedTexts.get(next) : null));
                String counter = indexHolder.value + 1 + "/" + generatedTexts.size();
                binding.pageCounter.setText(counter);
                // On the last text the next button gets a null background; the other button always
                // regains its background.
                if (indexHolder.value != generatedTexts.size() - 1) {
                    Context context = dialog.requireContext();
                    drawable = ContextCompatHelper.Api21.getDrawable(context, R.drawable.rounded_button_lake_blue);
                }
                binding.nextButton.setBackground(drawable);
                binding.previousButton.setBackgroundResource(R.drawable.rounded_button_lake_blue);
                break;
            }
        }
    }
}
