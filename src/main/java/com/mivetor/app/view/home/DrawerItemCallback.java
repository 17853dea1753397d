/*
 * Empty marker interface; DrawerMenuAdapter casts the instance it holds to DrawerActivity when it
 * handles an item.
 */
package com.mivetor.app.view.home;

public interface DrawerItemCallback {
}
