/*
 * Empty marker interface; WorkspaceClickListener casts its instance to DrawerActivity when a
 * workspace is clicked.
 */
package com.mivetor.app.view.home;

public interface DrawerOwner {
}
