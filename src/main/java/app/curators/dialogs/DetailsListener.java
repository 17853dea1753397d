/*
 * Callback receiving an image, name and description submitted together.
 */
package app.curators.dialogs;

public interface DetailsListener {

    void onDetailsSubmitted(String image, String name, String description);
}
