/*
 * Declares no methods; the adapter casts it to EditSessionActivity before use.
 */
package com.mivetor.app.view.ellazo.curators.session;

public interface EditChapterListener {

}
