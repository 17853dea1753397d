/*
 * Empty listener type that the adapter passes to every click-reporting row holder.
 */
package com.mivetor.app.view.share;

public interface ShareListener {
}
