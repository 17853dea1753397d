/*
 * Gives an option's description view a spoken text chosen by the option's key rather than by its
 * displayed description.
 */
package invocation.prompt;

import android.content.Context;
import android.view.View;

import app.control.ContextProvider;

import com.instabug.bug.R;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Accessibility delegate that sets an option's accessibility text according to the option's key.
 */
public final class OptionAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final PromptOptionsAdapter adapter;
    public final PromptOption option;

    public OptionAccessibilityDelegate(PromptOptionsAdapter adapter, PromptOption option) {
        super();
        this.adapter = adapter;
        this.option = option;
    }

    /**
     * Keys 0, 1 and 3 map to the bug, feedback and question description strings. For any other
     * key, or when there is no context, text keeps its initial empty value, and that empty value
     * is still set as the node's content description.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        int idx = PromptOptionsAdapter.ITEM_TYPE;
        Context ctx = ContextProvider.getContext();
        String text = "";
        switch (option.key) {
            case 0: {
                if(ctx != null) {
                    text = ctx.getString(R.string.ib_bug_report_bug_description);
                }
                break;
            }
            case 1: {
                if(ctx != null) {
                    text = ctx.getString(R.string.ib_bug_report_feedback_description);
                }
                break;
            }
            case 3: {
                if(ctx != null) {
                    text = ctx.getString(R.string.ib_bug_report_question_description);
                }
                break;
            }
        }
        info.setContentDescription(text);
    }
}
