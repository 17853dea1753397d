package com.mivetor.app.view.main;

/**
 * The screen holding the session drawer: told when the connection comes and goes, so it can lock
 * the drawer and the download switch while offline.
 */
public interface DrawerToggleListener {
    void setConnected(boolean connected);
}
