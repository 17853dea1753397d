package com.mivetor.app.view.ellazo.curators.program;

import app.course.edit.SearchPresenter;
import app.graphql2.CourseTemplatesQuery;

import io.reactivex.functions.Function4;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import templates.TemplateItem;

/**
 * The template search list: the loaded templates (the list of CourseTemplatesQuery.Course), kept
 * when their title contains the search text (ignoring case) and ordered by title in the screen's
 * sort direction. The updates source only triggers a new list.
 */
public final class SearchResultsCombiner implements Function4<Object, Object, SearchPresenter.SortType, String, List<TemplateItem>> {
    public final ProgramSearchTemplateActivity activity;

    public SearchResultsCombiner(ProgramSearchTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<TemplateItem> apply(Object templates, Object updates, SearchPresenter.SortType sortType, String searchText) {
        String query = searchText.trim().toLowerCase(Locale.ROOT);
        ArrayList<TemplateItem> items = new ArrayList<>();
        for (Object course : (List) templates) {
            TemplateItem item = new TemplateItem(((CourseTemplatesQuery.Course) course).fragments.courseTemplateFragment);
            String title = item.template.title != null ? item.template.title : "";
            if (query.isEmpty() || title.toLowerCase(Locale.ROOT).contains(query)) {
                items.add(item);
            }
        }
        Comparator<TemplateItem> byTitle = Comparator.comparing(item -> item.template.title != null ? item.template.title : "",
                String.CASE_INSENSITIVE_ORDER);
        items.sort(sortType.ascending ? byTitle : byTitle.reversed());
        return items;
    }
}
