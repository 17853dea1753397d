package com.mivetor.app.view.home;

/**
 * A page that decides whether pull-to-refresh is allowed while it is shown.
 */
public interface ScrollableFragment {

    /**
     * Allows pull to refresh
     *
     * @return if pull to refresh is enabled
     */
    boolean isPullToRefreshEnabled();
}
