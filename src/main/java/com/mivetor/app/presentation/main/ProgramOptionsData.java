package com.mivetor.app.presentation.main;

import app.model.ProgramRow;

import java.util.List;

import org.parceler.Parcel;

/**
 * Encapsulates all information required for showing program menu options.
 */
@Parcel
public class ProgramOptionsData {

    /**
     * Parceler reads and writes these fields directly, so they must stay non-private.
     */
    String programName;
    List<ProgramMenuItem> optionTypes;
    String organizationId;
    /**
     * This boolean is stored on the wire as int 1 or 0.
     */
    boolean isPublisher;
    List<ProgramRow.Lesson> companyCourseMetadata;

    /**
     * Parameter order is name, organization, options, publisher flag and metadata, which differs
     * from the field order.
     */
    public ProgramOptionsData(String programName, String organizationId, List<ProgramMenuItem> optionTypes, boolean isPublisher, List<ProgramRow.Lesson> companyCourseMetadata) {
        this.programName = programName;
        this.optionTypes = optionTypes;
        this.organizationId = organizationId;
        this.isPublisher = isPublisher;
        this.companyCourseMetadata = companyCourseMetadata;
    }

    // Required empty constructor for Parceler
    public ProgramOptionsData() {
    }

    /** The lesson the options act on: the program's first lesson, or null when it has none. */
    public String getLessonId() {
        return companyCourseMetadata == null || companyCourseMetadata.isEmpty() ? null : companyCourseMetadata.get(0).lessonId;
    }

    public List<ProgramRow.Lesson> getCompanyCourseMetadata() {
        return companyCourseMetadata;
    }

    public List<ProgramMenuItem> getOptionTypes() {
        return optionTypes;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getProgramName() {
        return programName;
    }

    public boolean isPublisher() {
        return isPublisher;
    }
}
