/*
 * Empty type through which the likes adapter holds its host activity.
 */
package com.mivetor.app.view.sharelikes;

public interface ShareLikesListener {
}
