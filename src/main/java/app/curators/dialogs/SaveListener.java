/*
 * Callback receiving a saved item's chapter type, HTML, audio, image, name and audio name.
 */
package app.curators.dialogs;

import app.actions.ChapterOption;

public interface SaveListener {

    void onItemSaved(ChapterOption type, String html, String audio, String image, String name, String audioName);
}
