/*
 * Single-method callback that tells an implementer whether refreshing should be enabled.
 */
package com.mivetor.app.view.home;

public interface LoadingListener {

    void setRefreshEnabled(boolean ready);
}
