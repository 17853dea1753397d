/*
 * Receives the menu item chosen for a group, with that group's identifiers, shares and phone.
 */
package app.view.listeners;

import com.mivetor.app.presentation.main.GroupMenuItem;

import java.util.List;

public interface GroupOptionsCallback {

    void onGroupOptionChosen(GroupMenuItem choice, String groupId, String id, List<String> shares, String phone);
}
