/*
 * An empty interface with no members, usable only as a type tag.
 */
package com.mivetor.app.view.views.other;

public interface WorkspaceItemMarker {}
