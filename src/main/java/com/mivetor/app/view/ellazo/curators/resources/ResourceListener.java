/*
 * A callback type with no methods, which ResourceAdapter passes into each row holder.
 */
package com.mivetor.app.view.ellazo.curators.resources;

public interface ResourceListener {
}
