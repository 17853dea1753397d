/*
 * Marker view contract: extends BaseView and declares nothing itself.
 */
package com.mivetor.app.view.search;

import com.mivetor.app.presentation.base.BaseView;

public interface SearchView2 extends BaseView {
}
