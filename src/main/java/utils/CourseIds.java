package utils;

import app.util.StringUtils;

/**
 * The two halves of a "companyId/courseId"-style program key, as the analytics events name them.
 */
public final class CourseIds {
    private CourseIds() {
    }

    public static String getGroupId(String courseId) {
        return StringUtils.extractGroupId(courseId);
    }

    public static String getProgramId(String courseId) {
        return StringUtils.extractProgramId(courseId);
    }
}
