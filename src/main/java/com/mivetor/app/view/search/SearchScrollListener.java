/*
 * Host scroll callback; the search fragment refuses hosts that do not implement it.
 */
package com.mivetor.app.view.search;

public interface SearchScrollListener {
    void onSearchScrolled();
}
