package com.mivetor.app.view.session;

/**
 * What the session toolbar asks of the session list: how many rows it holds (the toolbar hides
 * itself while there are none).
 */
public interface Batcher {
    int getCount();
}
