package app.course.edit;

import com.mivetor.app.models.realm.UserSubscriptionData;

import app.course.Course2;
import app.reactive.ValueHolder;

import io.reactivex.functions.Function9;

import java.util.List;
import java.util.Objects;

/**
 * The last step of the edit form's combined stream (EditCoursePresenter2.loadCourse): the four
 * grouped checks (sharing and owner, language, level and category, assessments) come in as
 * Booleans; the skills, graduation grade and CPE hours are checked here against the stored
 * subscription the same way (a changed value is put in the shared builder, an unchanged one
 * cleared). The result is whether anything differs. The second input (an Integer) has no stored
 * counterpart that the tree shows and is not compared.
 */
public final class EditStateCombiner implements Function9<Object, Object, Object, Object, Object, Object, Object, Object, Object, Boolean> {
    public final EditCoursePresenter2 presenter;

    public EditStateCombiner(EditCoursePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public Boolean apply(Object subscription, Object count, Object sharingChanged, Object languageChanged, Object levelChanged,
            Object skills, Object graduationGrade, Object cpeHours, Object assessmentsChanged) {
        UserSubscriptionData data = (UserSubscriptionData) subscription;
        Double hours = (Double) ((ValueHolder) cpeHours).value;
        Course2.CourseBuilder builder = presenter.categoryFilter;
        builder.skills = com.apollographql.apollo.api.Input.fromNullable(((List) skills).equals(data.getSkills()) ? null : (List<String>) skills);
        builder.graduationGrade = com.apollographql.apollo.api.Input.fromNullable(((Integer) graduationGrade).intValue() == data.getGraduationGrade() ? null : (Integer) graduationGrade);
        builder.cpeHours = com.apollographql.apollo.api.Input.fromNullable(Objects.equals(hours, data.getCpeHours()) ? null : hours);
        Course2 build = builder.build();
        return (Boolean) sharingChanged || (Boolean) languageChanged || (Boolean) levelChanged || (Boolean) assessmentsChanged
                || build.skills.value != null || build.graduationGrade.value != null || build.cpeHours.value != null;
    }
}
