package templates;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.mivetor.app.view.ellazo.curators.program.ProgramTemplateType;

import app.course.CourseLevel;

/**
 * What a new program starts from: its kind, the template's details when one was picked, and the
 * file chosen for an import. It travels from the choice screen to the naming screen under the
 * "expand_template" extra.
 */
public final class ProgramTemplate implements Parcelable {

    public final ProgramTemplateType type;
    public final String id;
    public final String title;
    public final String description;
    public final String languageCode;
    public final String category;
    public final String categoryText;
    public final CourseLevel courseLevel;
    public String imageUrl;
    public Uri scormFileUri;
    public Uri powerpointFileUri;

    /**
     * The flags value is the defaults mask of the compiled call sites; the values they leave out
     * are passed as null.
     */
    public ProgramTemplate(ProgramTemplateType type, String id, String title, String description, String languageCode,
            String category, String categoryText, CourseLevel courseLevel, int flags) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.description = description;
        this.languageCode = languageCode;
        this.category = category;
        this.categoryText = categoryText;
        this.courseLevel = courseLevel;
    }

    public ProgramTemplate(Parcel in) {
        this.type = ProgramTemplateType.valueOf(in.readString());
        this.id = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.languageCode = in.readString();
        this.category = in.readString();
        this.categoryText = in.readString();
        String level = in.readString();
        this.courseLevel = level != null ? CourseLevel.valueOf(level) : null;
        this.imageUrl = in.readString();
        this.scormFileUri = in.readParcelable(Uri.class.getClassLoader());
        this.powerpointFileUri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(type.name());
        out.writeString(id);
        out.writeString(title);
        out.writeString(description);
        out.writeString(languageCode);
        out.writeString(category);
        out.writeString(categoryText);
        out.writeString(courseLevel != null ? courseLevel.name() : null);
        out.writeString(imageUrl);
        out.writeParcelable(scormFileUri, flags);
        out.writeParcelable(powerpointFileUri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProgramTemplate> CREATOR = new Creator<ProgramTemplate>() {
        @Override
        public ProgramTemplate createFromParcel(Parcel in) {
            return new ProgramTemplate(in);
        }

        @Override
        public ProgramTemplate[] newArray(int size) {
            return new ProgramTemplate[size];
        }
    };
}
