/*
 * Marker type with no methods; JoinGroupViewHolder casts it to DeeplinkJoinGroupFragment to submit
 * a code.
 */
package com.mivetor.app.view.deeplink.joingroup;

public interface JoinGroupListener {
}
