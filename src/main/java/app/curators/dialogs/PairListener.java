/*
 * Callback receiving a text and a link selected together.
 */
package app.curators.dialogs;

public interface PairListener {

    void onPairSelected(String text, String link);
}
