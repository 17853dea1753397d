/*
 * Holds one program's display data, times, state flags and lessons, with value equality over
 * nearly every field. ActiveProgramRow and ArchivedProgramRow extend it and change only the layout
 * id. Because equals compares exact classes, rows of different classes are never equal, even with
 * identical data. The nested Lesson type is the element of the lessons list, and getMaxLessonIndex
 * and isSingleLesson both read that list, so it must be non-null for them.
 */
package app.model;

import app.util.StringUtils;
import com.mivetor.app.presentation.main.CourseTag;
import com.mivetor.app.presentation.main.HomeSection;

import java.util.Comparator;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ProgramRow extends Row {
    public final String programId;
    public final String title;
    public final String subtitle;
    public final Boolean favorite;
    public final String thumbnailUrl;
    public final String iconUrl;
    public final int sortOrder;
    public final long startTime;
    public final long endTime;
    public final long createdAt;
    public final String color;
    public final String language;
    public final String owner;
    /**
     * This is the only ProgramRow field that can change after construction. Equals and hashCode
     * both read it, so changing it on a row already held in a hash set, or used as a map key,
     * leaves the row filed under its old hash.
     */
    public boolean selected;
    public final HomeSection status;
    public final boolean isNew;
    public final boolean hidden;
    public final boolean locked;
    public final boolean offline;
    public final boolean published;
    public final boolean completed;
    /**
     * Neither equals nor hashCode reads free, so rows that differ only in free compare equal and
     * hash alike.
     */
    public final boolean free;
    public final List<Lesson> lessons;

    /**
     * Stores each of the 23 arguments as given, with no checks, and the argument order differs
     * from the field order. The lessons list is kept by reference, so later changes to the
     * caller's list show in this row's equality and hash.
     */
    public ProgramRow(int sortOrder, long startTime, long endTime, long createdAt, HomeSection status, Boolean favorite,
                      String programId, String title, String subtitle, String thumbnailUrl,
        String iconUrl, String color, String language, String owner, List<Lesson> lessons, boolean published,
        boolean selected, boolean free, boolean locked, boolean completed, boolean isNew,
        boolean offline, boolean hidden) {
        this.programId = programId;
        this.title = title;
        this.subtitle = subtitle;
        this.favorite = favorite;
        this.thumbnailUrl = thumbnailUrl;
        this.iconUrl = iconUrl;
        this.sortOrder = sortOrder;
        this.color = color;
        this.language = language;
        this.published = published;
        this.selected = selected;
        this.free = free;
        this.startTime = startTime;
        this.locked = locked;
        this.completed = completed;
        this.endTime = endTime;
        this.isNew = isNew;
        this.owner = owner;
        this.createdAt = createdAt;
        this.offline = offline;
        this.hidden = hidden;
        this.status = status;
        this.lessons = lessons;
    }

    @Override
    public int getLayoutResId() {
        // The subclasses override this, returning 7 for active rows and 4 for archived rows.
        return 1;
    }

    /**
     * Finds the lesson with the highest position and returns that position, or 0 when the list is
     * empty. For positions 2, 5 and 3 it returns 5. With only negative positions, such as -4 and
     * -1, it returns -1 rather than 0. The boxed result is never null.
     */
    public final Integer getMaxLessonIndex(){
        return lessons.stream()
                .max(Comparator.comparingInt(o -> o.position))
                .map(lesson -> lesson.position).orElse(0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // A getClass check, not instanceof, so an ActiveProgramRow and an ArchivedProgramRow with
        // identical fields are unequal.
        if (o == null || getClass() != o.getClass()) return false;
        ProgramRow row = (ProgramRow) o;
        if (!Objects.equals(programId, row.programId)) return false;
        if (!Objects.equals(title, row.title)) return false;
        if (!Objects.equals(subtitle, row.subtitle)) return false;
        if (!Objects.equals(favorite, row.favorite)) return false;
        if (!Objects.equals(thumbnailUrl, row.thumbnailUrl)) return false;
        if (!Objects.equals(iconUrl, row.iconUrl)) return false;
        if (sortOrder != row.sortOrder) return false;
        if (published != row.published) return false;
        if (selected != row.selected) return false;
        if (!Objects.equals(color, row.color)) return false;
        if (!Objects.equals(language, row.language)) return false;
        // Owner and start time each make rows unequal when they differ
        if (!Objects.equals(owner, row.owner) || startTime != row.startTime) return false;
        if (locked != row.locked) return false;
        if (completed != row.completed) return false;
        if (endTime != row.endTime) return false;
        if (isNew != row.isNew) return false;
        if (hidden != row.hidden) return false;
        if (offline != row.offline) return false;
        if (createdAt != row.createdAt) return false;
        if (status != row.status) return false;
        // Lists compare element by element through Lesson.equals, so the same lessons in a
        // different order make the rows unequal.
        return Objects.equals(lessons, row.lessons);
    }

    /**
     * True only for exactly one lesson; an empty list, or two or more lessons, gives false.
     */
    public final boolean isSingleLesson(){
        return lessons.size() == 1;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields equals compares, so equal rows hash alike. Each long is folded
        // into an int by XORing its high 32 bits into its low 32: for startTime equal to 1L << 32,
        // the fold gives 1. Status is hashed by its ordinal, so it must be non-null here.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (programId != null ? programId.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (favorite != null ? favorite.hashCode() : 0);
        result = 31 * result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + sortOrder;
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (published ? 1 : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (owner != null ? owner.hashCode() : 0);
        result = 31 * result + (int) (startTime ^ (startTime >>> 32));
        result = 31 * result + (completed ? 1 : 0);
        result = 31 * result + (locked ? 1 : 0);
        result = 31 * result + (isNew ? 1 : 0);
        result = 31 * result + (offline ? 1 : 0);
        result = 31 * result + (int) (createdAt ^ (createdAt >>> 32));
        result = 31 * result + (hidden ? 1 : 0);
        result = 31 * result + status.ordinal();
        result = 31 * result + (int) (endTime ^ (endTime >>> 32));
        result = 31 * result + (lessons != null ? lessons.hashCode() : 0);
        return result;
    }

    /**
     * One lesson of a program. Equality and hash cover the ten constructor fields. Available,
     * availableOffline and engagement take no part in them, so lessons that differ only in those
     * fields compare equal. Because the class is Serializable, writing a lesson also requires its
     * progress value to be serializable.
     */
    public static final class Lesson implements Serializable {
        public final String lessonId;
        public final String name;
        public final String slug;
        public final CourseTag progress;
        public final boolean lessonLocked;
        public final int position;
        public final boolean lessonCompleted;
        public final boolean required;
        public final boolean previewable;
        public final boolean lessonVisible;
        // Whether the lesson can be opened (it is not locked), whether its content is stored on the
        // device (set by whoever knows the download state), and its engagement percent.
        public final boolean available;
        public boolean availableOffline;
        public int engagement;

        public Lesson(String lessonId, String name, String slug, CourseTag progress,
                      boolean lessonLocked, int position, boolean lessonCompleted,
            boolean required, boolean previewable, boolean lessonVisible) {
            this.lessonId = lessonId;
            this.name = name;
            this.slug = slug;
            this.progress = progress;
            this.lessonLocked = lessonLocked;
            this.position = position;
            this.lessonCompleted = lessonCompleted;
            this.required = required;
            this.previewable = previewable;
            this.lessonVisible = lessonVisible;
            // Fixed once here from lessonLocked and never updated afterwards, so a locked lesson
            // always has false.
            this.available = !lessonLocked;
        }

        /**
         * The result comes entirely from StringUtils.buildId, called with lessonId first and then
         * name.
         */
        public final String getDisplayName() {
            // The program key: the company id and the course id joined as the app keys a subscription.
            return StringUtils.buildId(this.lessonId, this.name);
        }

        @Override
        public final boolean equals(Object o){
            if (this == o) return true;
            if (!(o instanceof Lesson)) return false;
            Lesson lesson = (Lesson) o;
            // Returns false when any of the ten fields differs and true only when all of them
            // match. Primitive fields are boxed for Objects.equals, which compares their values.
            return !Objects.equals(this.lessonId, lesson.lessonId) ||
                    !Objects.equals(this.name, lesson.name) ||
                    !Objects.equals(this.slug, lesson.slug) ||
                    !Objects.equals(this.progress, lesson.progress) ||
                    !Objects.equals(this.lessonLocked, lesson.lessonLocked) ||
                    !Objects.equals(this.position, lesson.position) ||
                    !Objects.equals(this.lessonCompleted, lesson.lessonCompleted) ||
                    !Objects.equals(this.required, lesson.required) ||
                    !Objects.equals(this.previewable, lesson.previewable) ||
                    !Objects.equals(this.lessonVisible, lesson.lessonVisible) ? false : true;
        }

        @Override
        public final int hashCode() {
            // Hashes the same ten fields that equals compares, so equal lessons hash alike.
            return Objects.hash(lessonId, name, slug, progress, lessonLocked, position,
                    lessonCompleted, required, previewable, lessonVisible);
        }
    }
}
