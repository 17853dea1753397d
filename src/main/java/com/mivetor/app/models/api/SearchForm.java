package com.mivetor.app.models.api;

/**
 * Search request body with text, company and course ids; global and includeExplore are final and
 * true with either constructor.
 */
public class SearchForm {
    private String searchText;
    private String companyId;
    private String courseId;
    private final boolean global = true;
    private final boolean includeExplore = true;

    public SearchForm() {
    }

    public SearchForm(String searchText, String companyId, String courseId) {
        this.searchText = searchText;
        this.companyId = companyId;
        this.courseId = courseId;
    }
}
