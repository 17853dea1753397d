package com.mivetor.app.view.ellazo.curators.program;

/**
 * How a new program starts. The screens switch on the ordinal: 2 is a SCORM package import and 3
 * a PowerPoint import, the two kinds that need a file.
 */
public enum ProgramTemplateType {
    EMPTY,
    COURSE,
    SCORM,
    POWERPOINT
}
