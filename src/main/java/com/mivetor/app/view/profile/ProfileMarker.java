/*
 * Declares an empty marker interface with no members.
 */
package com.mivetor.app.view.profile;

public interface ProfileMarker {
}
