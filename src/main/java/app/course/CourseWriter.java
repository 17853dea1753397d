/*
 * Writes a Course's fields as GraphQL input through an Apollo InputFieldWriter, one key per field,
 * in declaration order. A field is written only when its Input is defined, so absent fields are
 * left out, while a defined null is written as an explicit null. Enum fields are sent in their
 * string form, and the skills list goes through a nested ListWriter.
 */
package app.course;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter;

import java.io.IOException;
import java.util.Iterator;

public final class CourseWriter implements InputFieldMarshaller {
    public final Course course;


    public CourseWriter(Course course) {
        this.course = course;
    }

    @Override
    public final void marshal(final InputFieldWriter writer) throws IOException {
        Course course = this.course;
        // Every field below follows the same pattern: check defined, then cast the value and write
        // it under a key equal to the field's name.
        if (course.title.defined) {
            writer.writeString("title", (String) course.title.value);
        }

        if (course.titleEnglish.defined) {
            writer.writeString("titleEnglish", (String) course.titleEnglish.value);
        }

        if (course.curatorName.defined) {
            writer.writeString("curatorName", (String) course.curatorName.value);
        }

        if (course.curatorTitle.defined) {
            writer.writeString("curatorTitle", (String) course.curatorTitle.value);
        }

        if (course.curatorCompany.defined) {
            writer.writeString("curatorCompany", (String) course.curatorCompany.value);
        }

        if (course.curatorBio.defined) {
            writer.writeString("curatorBio", (String) course.curatorBio.value);
        }

        if (course.curatorPhotoUrl.defined) {
            writer.writeString("curatorPhotoUrl", (String) course.curatorPhotoUrl.value);
        }

        if (course.curatorChatEnabled.defined) {
            writer.writeBoolean("curatorChatEnabled", (Boolean) course.curatorChatEnabled.value);
        }

        if (course.certSealUrl.defined) {
            writer.writeString("certSealUrl", (String) course.certSealUrl.value);
        }

        if (course.category.defined) {
            writer.writeString("category", (String) course.category.value);
        }

        if (course.categoryText.defined) {
            writer.writeString("categoryText", (String) course.categoryText.value);
        }

        if (course.chaptersUnlocked.defined) {
            Object value = course.chaptersUnlocked.value;
            // The enum is sent by its rawValue. A defined null value passes null instead of being
            // dereferenced.
            writer.writeString("chaptersUnlocked", course.chaptersUnlocked.value != null ? ((AchievementType) value).rawValue : null);
        }

        if (course.skills.defined) {
            // A null list is passed to writeList as null; otherwise the ListWriter walks the list
            // when the writer asks for its items.
            writer.writeList("skills", course.skills.value != null ? new ListWriter() {
                @Override
                public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                    // Reads the list from the course again rather than from the local variable;
                    // both refer to the same Course.
                    Iterator iterator = CourseWriter.this.course.skills.value.iterator();

                    while (iterator.hasNext()) {
                        // Each element is cast to String, so a list holding another type throws
                        // ClassCastException here.
                        String item = (String) iterator.next();
                        listItemWriter.writeString(item);
                    }

                }
            } : null);
        }

        if (course.difficulty.defined) {
            Object value = course.difficulty.value;
            // Difficulty is sent by the level's label field, not a rawValue, and a null is passed
            // through as for chaptersUnlocked.
            writer.writeString("difficulty", course.difficulty.value != null ? ((CourseLevel) value).label : null);
        }

        if (course.language.defined) {
            writer.writeString("language", (String) course.language.value);
        }

    }
}
