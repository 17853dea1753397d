/*
 * Marker interface with no methods, implemented by PolicyAdapter and handed to each policy row
 * holder.
 */
package com.mivetor.app.view.initial;

public interface PolicyAdapterListener {
}
