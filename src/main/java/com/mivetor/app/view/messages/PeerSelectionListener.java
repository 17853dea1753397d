/*
 * Marker interface with no methods; PeerAdapter passes it to each PeerViewHolder.
 */
package com.mivetor.app.view.messages;

public interface PeerSelectionListener {

}
