/*
 * Declares one abstract getLayoutResId for subclasses to supply a layout resource id.
 */
package com.mivetor.app.view.base;

public abstract class BaseLayoutResProvider {
    public abstract int getLayoutResId();
}
