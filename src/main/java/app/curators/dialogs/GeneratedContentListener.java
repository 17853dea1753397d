/*
 * Callback receiving an action option with generated HTML, audio, image and prompt.
 */
package app.curators.dialogs;

import app.actions.ActionOption;

public interface GeneratedContentListener {

    void onContentGenerated(ActionOption action, String html, String audio, String image, String prompt);
}
