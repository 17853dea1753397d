/*
 * Turns one map entry, a CourseKey with its list of subscription items, into a list of rows. With
 * ORGANISATION_NAME grouping, the items are grouped by subscription display name and each group
 * becomes a row through GroupMapper. A ToggleRow header titled with the course id goes first
 * unless ItemPredicate(14) accepts every group row. With any other grouping, all items map through
 * ModelMapper into one SummaryRow. The BehaviorSubject's current ValueHolder value is read as the
 * selected id or as the summary title.
 */
package app.feed;

import android.text.TextUtils;

import app.dispatch.ItemPredicate;
import app.reactive.ValueHolder;
import app.model.ToggleRow;
import app.model.SummaryRow;
import com.mivetor.app.presentation.main.GroupSortOption;

import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns one section entry into rows: grouped by organisation name behind a
 * ToggleRow header, or collapsed into a single SummaryRow.
 */
public final class SectionGrouper implements Function {
    public final CourseListMapper helper;
    public final GroupSortOption grouping;
    public final CourseListMapper.MappingContext config;
    public final io.reactivex.subjects.BehaviorSubject source;
    public final List items;

    public SectionGrouper(CourseListMapper helper, GroupSortOption grouping,
                   CourseListMapper.MappingContext config, io.reactivex.subjects.BehaviorSubject source,
                   List items) {
        this.helper = helper;
        this.grouping = grouping;
        this.config = config;
        this.source = source;
        this.items = items;
    }

    @Override
    public Object apply(Object input) {
        CourseListMapper.CourseKey courseKey;
        String title;
        Map.Entry resultList = (Map.Entry) input;

        CourseListMapper helperRef = this.helper;
        ArrayList resultList2 = new ArrayList();
        courseKey = (CourseListMapper.CourseKey) resultList.getKey();

        if (grouping == GroupSortOption.ORGANISATION_NAME) {
            // group by organization name
            Map orgGroups = (Map) ((List) resultList.getValue()).stream().collect(Collectors.groupingBy(new ModelConverter(3)));
            List modifiedResultList = (List) orgGroups.values().stream().map(new GroupMapper(helperRef, config, source, courseKey, 1)).collect(Collectors.toList());
            boolean foundAllCollapsed = modifiedResultList.stream().allMatch(new ItemPredicate(14));
            if (!foundAllCollapsed) {
                title = courseKey.courseId;
                boolean expanded = true;
                // The header is expanded unless a non-empty selected value is set and differs from
                // this course id. The source must already hold a ValueHolder, because getValue
                // returns null before the first emission.
                if (!TextUtils.isEmpty((CharSequence) ((ValueHolder) source.getValue()).value) && !courseKey.courseId.equals(((ValueHolder) source.getValue()).value)) {
                    expanded = false;
                }
                Object modifiedResultList2 = new ToggleRow(title, expanded);
                resultList2.add(modifiedResultList2);
            }
            resultList2.addAll(modifiedResultList);
        } else {
            List itemList = (List) ((List) resultList.getValue()).stream().map(new ModelMapper(helperRef, config, 8)).collect(Collectors.toList());
            title = (String) ((ValueHolder) source.getValue()).value;
            // The summary title is the subject's current value, so it is read when apply runs
            // rather than at construction.
            SummaryRow summaryRow = helperRef.toListItem(config.user, courseKey.source, config.landingSettings, itemList, title);
            int existingSort = summaryRow.sortIndex;
            String sortKey = courseKey.source.subscription.getDisplayName();
            int maxSort = CourseListMapper.maxOrderFor(courseKey.companyId, sortKey, this.items);
            // The sort index can be raised but never lowered. For example, an existing 3 with a
            // maximum of 5 gives 5, while an existing 7 with a maximum of 5 keeps 7.
            int updatedSort = Math.max(existingSort, maxSort);
            summaryRow.sortIndex = updatedSort;
            resultList2.add(summaryRow);
        }

        return resultList2;
    }
}
