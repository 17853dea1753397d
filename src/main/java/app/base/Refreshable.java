/*
 * Contract for objects whose content can be reloaded on demand.
 */
package app.base;

public interface Refreshable {

    void refresh();

}
