/*
 * Flattens a list of per-result item lists into one list for the results screen. It publishes on
 * SearchResetEvents.resetSubject whether the flattened list is empty, marks which action items
 * show a section header, and drops a trailing section item so the last result does not end with
 * one.
 */
package com.mivetor.app.view.search;

import app.course.ContentUtils;

import content.items.ActionItem;
import content.items.ContentItem;
import content.items.ContentSectionItem;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class SearchListFlattener implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        ArrayList arrayList = new ArrayList();
        for (List addAll : (List<List>) obj) {
            arrayList.addAll(addAll);
        }
        // Sends true for an empty flattened list; for example, input [[], []] reports true.
        SearchResetEvents.resetSubject.onNext(Boolean.valueOf(arrayList.isEmpty()));
        // An action shows its section header only when the section differs from the previous action's.
        for (int i = 0; i < arrayList.size(); i++) {
            ContentItem contentItem = (ContentItem) arrayList.get(i);
            if (contentItem instanceof ActionItem) {
                ActionItem actionItem = (ActionItem) contentItem;
                if (i <= 0 || !(arrayList.get(i - 1) instanceof ActionItem)) {
                    actionItem.showHeader = true;
                } else {
                    // Example: consecutive actions in sections A, A, B give showHeader true,
                    // false, true. The previous action's section must be non-null, since equals is
                    // called on it.
                    actionItem.showHeader = !((ActionItem) arrayList.get(i - 1)).section.equals(actionItem.section);
                }
            }
        }
        // SearchResultHeaderMapper appends a ContentSectionItem to each non-empty result, so a
        // flattened list can end with one; the size check guards the empty case.
        if (arrayList.size() != 0 && (ContentUtils.elementFromEnd(arrayList, 1) instanceof ContentSectionItem)) {
            arrayList.remove(arrayList.get(arrayList.size() - 1));
        }
        return arrayList;
    }
}
