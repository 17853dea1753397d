/*
 * Interface with no methods; JourneyAdapter hands it to post holders and JourneyClickListener.
 */
package com.mivetor.app.view.journey;

public interface PostClickListener {
}
