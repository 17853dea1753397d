/*
 * Keeps the fifteen views of the new-program choice screen, which the caller finds and passes in.
 * getRoot returns the CoordinatorLayout so the screen can be shown.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the new-program choice screen (layout activity_select_template), found by the
 * activity that inflates it and handed over in layout order.
 */
public final class ProgramSelectTemplateBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ImageView closeBtn;
    public final TextView createOwnDescription;
    public final CardView createProgramEmpty;
    public final CardView createProgramPptx;
    public final CardView createProgramScorm;
    public final CardView createProgramTemplate;
    public final TextView createTemplateDescription;
    public final TextView createWithTemplateText;
    public final TextView createYourOwnText;
    public final TextView importPptxText;
    /**
     * lockedPptx and lockedScorm are also adjacent parameters of one type, so their argument order
     * must match the fields as well.
     */
    public final ImageView lockedPptx;
    public final ImageView lockedScorm;
    public final TextView scormDescription;
    public final TextView scormText;

    /**
     * After rootView, the parameters run in alphabetical order of the field names. Runs of one
     * type still compile if two are swapped, such as the four CardViews from createProgramEmpty to
     * createProgramTemplate and the four TextViews from createTemplateDescription to
     * importPptxText. A wrong order then binds listeners or text to the wrong view with no error.
     */
    public ProgramSelectTemplateBinding(
            CoordinatorLayout rootView, ImageView closeBtn, TextView createOwnDescription,
            CardView createProgramEmpty, CardView createProgramPptx, CardView createProgramScorm,
            CardView createProgramTemplate, TextView createTemplateDescription, TextView createWithTemplateText,
            TextView createYourOwnText, TextView importPptxText, ImageView lockedPptx, ImageView lockedScorm,
            TextView scormDescription, TextView scormText) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.createOwnDescription = createOwnDescription;
        this.createProgramEmpty = createProgramEmpty;
        this.createProgramPptx = createProgramPptx;
        this.createProgramScorm = createProgramScorm;
        this.createProgramTemplate = createProgramTemplate;
        this.createTemplateDescription = createTemplateDescription;
        this.createWithTemplateText = createWithTemplateText;
        this.createYourOwnText = createYourOwnText;
        this.importPptxText = importPptxText;
        this.lockedPptx = lockedPptx;
        this.lockedScorm = lockedScorm;
        this.scormDescription = scormDescription;
        this.scormText = scormText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
