package com.mivetor.app.templates;

/**
 * The course template picked for a new course: its id, which the new course is copied from, and
 * its title.
 */
public final class CourseTemplateModel {
    public final String id;
    public final String title;

    public CourseTemplateModel(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
