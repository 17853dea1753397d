/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package com.mivetor.app.view.ellazo.curators.program;

public interface ProgramMarker {
}
