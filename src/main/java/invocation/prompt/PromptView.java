/*
 * Contract that the prompt dialog view implements: showing option lists, dismissing, and supplying
 * the option count and index values that the presenter reads.
 */
package invocation.prompt;

import app.base.ViewContract;

import java.util.ArrayList;

/**
 * Contract for the prompt dialog view.
 */
public interface PromptView extends ViewContract {

    void showOptions(String title, boolean descendingTransition, ArrayList<PromptOptionItem> options);

    void dismiss();

    int getMaxOptions();

    int getDefaultIndex();

    int getInitialIndex();

    int getPreviousIndex();

    int getAnchorId();
}
