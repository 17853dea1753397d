/*
 * Contract of three no-argument callbacks for showing, hiding and removing something.
 */
package com.mivetor.app.view.session;

public interface SessionListener2 {
    void show();

    void remove();

    void hide();
}
