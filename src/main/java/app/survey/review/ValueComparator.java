/*
 * Orders surveys in ascending order of metadata value; Long.compare avoids the overflow that
 * subtracting longs could cause.
 */
package app.survey.review;

import java.util.Comparator;
import models.Survey;

public final class ValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Survey survey = (Survey) obj;
        return Long.compare(survey.metadata.value, ((Survey) obj2).metadata.value);
    }
}
