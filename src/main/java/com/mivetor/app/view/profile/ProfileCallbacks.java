/*
 * Declares an empty interface with no methods, so it serves only as a type.
 */
package com.mivetor.app.view.profile;

public interface ProfileCallbacks {

}
