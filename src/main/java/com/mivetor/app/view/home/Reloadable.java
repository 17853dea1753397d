/*
 * Single-method interface for implementers that act on an expand-group extra when asked.
 */
package com.mivetor.app.view.home;

public interface Reloadable {
    void handleExpandGroupExtra();
}
