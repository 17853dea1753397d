/*
 * Display contract for a program screen. One call shows the full details: cover URL, title,
 * instructor, favourite tag, and the tag and session lists as raw Lists. The others show group
 * names, selected items, an empty state, error or info messages, a create-group button for an id
 * with its visibility, and an invitation-sent notice.
 */
package com.mivetor.app.view.main;

import java.util.List;

public interface ProgramDetailsView {

    void showProgramDetails(String coverUrl,
                            String programTitle,
                            String instructorName,
                            String tagFavorite,
                            List programTags,
                            String mivetorProfileUrl,
                            List programSessions);

    void showGroupNames(List<String> groupNames);

    void showEmptyState();

    void showErrorMessage(String message);

    void showSelectedItems(List<String> selectedItems);

    void showInfoMessage(String message);

    void showCreateGroupButton(String id, boolean visible);

    void showInvitationSent();

}
