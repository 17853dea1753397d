package com.mivetor.app.view.base;

/**
 * A row of a card list; the adapter picks the row's view by the layout id.
 */
public abstract class BaseItem {
    public abstract int getLayoutResId();
}
