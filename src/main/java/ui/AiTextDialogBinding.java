/*
 * Binds the AI text sheet's views in one pass. inflate creates the layout, attaches it if asked,
 * and passes the root to the constructor, which finds each child by id and keeps it. getRoot
 * returns the scroll view the constructor received.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

/**
 * The views of the AI text sheet (layout ai_text_dialog): the prompt row, the progress dots and
 * the generated texts with their pager and actions.
 */
public final class AiTextDialogBinding implements ViewBinding {
    public final NestedScrollView mainScrollLayout;
    public final View close;
    public final View hintGroup;
    public final LinearLayout generateParent;
    public final EditText input;
    public final View submit;
    public final DilatingDotsProgressBar progressBar;
    public final View contentGroup;
    public final HtmlTextView generatedText;
    public final View switcher;
    public final View previousButton;
    public final TextView pageCounter;
    public final View nextButton;
    public final View refresh;
    public final View paste;

    /**
     * A missing id gives a null field, stored without a check. Three fields read ids with other
     * names: previousButton reads previous, pageCounter reads counter and nextButton reads next.
     */
    public AiTextDialogBinding(NestedScrollView rootView) {
        this.mainScrollLayout = rootView;
        this.close = rootView.findViewById(R.id.close);
        this.hintGroup = rootView.findViewById(R.id.hintGroup);
        this.generateParent = rootView.findViewById(R.id.generateParent);
        this.input = rootView.findViewById(R.id.input);
        this.submit = rootView.findViewById(R.id.submit);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.contentGroup = rootView.findViewById(R.id.contentGroup);
        this.generatedText = rootView.findViewById(R.id.generatedText);
        this.switcher = rootView.findViewById(R.id.switcher);
        this.previousButton = rootView.findViewById(R.id.previous);
        this.pageCounter = rootView.findViewById(R.id.counter);
        this.nextButton = rootView.findViewById(R.id.next);
        this.refresh = rootView.findViewById(R.id.refresh);
        this.paste = rootView.findViewById(R.id.paste);
    }

    public static AiTextDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout parameters are generated for it. attachToRoot
        // is false, so attaching is left to the next step.
        View root = inflater.inflate(R.layout.ai_text_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The layout's root must be a NestedScrollView; any other root type makes this cast throw
        // a ClassCastException.
        return new AiTextDialogBinding((NestedScrollView) root);
    }

    @Override
    public NestedScrollView getRoot() {
        return mainScrollLayout;
    }
}
