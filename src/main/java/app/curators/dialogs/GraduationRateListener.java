/*
 * Callback receiving the picked graduation rate as an int.
 */
package app.curators.dialogs;

public interface GraduationRateListener {

    void onGraduationRateSelected(int graduationRate);
}
