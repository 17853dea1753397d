/*
 * Declares no methods; the search adapter passes it to item holders.
 */
package com.mivetor.app.view.search;

public interface SearchCallbacks {
}
