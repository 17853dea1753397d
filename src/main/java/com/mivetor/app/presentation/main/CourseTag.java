/*
 * Lists the badges a course card can carry, each pairing a label string with a background drawable
 * and a text colour resource.
 */
package com.mivetor.app.presentation.main;

import com.mivetor.app.R;

public enum CourseTag {
NEW(R.string.new_tag, R.drawable.rounded_button_coral_100dp, R.color.white),
UPDATED(R.string.updated_tag, R.drawable.rounded_button_orange_100dp, R.color.white),
FEEDBACK(R.string.feedback_tag, R.drawable.rounded_button_coral_100dp, R.color.white),
COMPLETED(R.string.completed, R.drawable.rounded_button_listen_blue_100dp, R.color.white),
EXPIRED(R.string.course_expired_button, R.drawable.rounded_deep_gray_background_100dp, R.color.white),
REDO_ASSESSMENT(R.string.redo_assessment_global, R.drawable.rounded_white_background_100dp, R.color.mivetor_coral),
ASSESSMENT_FAILED(R.string.assessment_failed_global, R.drawable.rounded_white_background_100dp, R.color.mivetor_coral),
NONE(R.string.blank_key, R.drawable.rounded_button_coral_100dp, R.color.white);

final public int labelRes;
final public int textColorRes;
final public int backgroundRes;

/**
 * Arguments come in the order label, background, text colour, which is not the order the fields
 * are declared in. Only REDO_ASSESSMENT and ASSESSMENT_FAILED use coral text on white; the rest
 * use white text.
 */
CourseTag(int labelRes, int backgroundRes,int textColorRes) {
this.labelRes = labelRes;
this.backgroundRes = backgroundRes;
this.textColorRes = textColorRes;
}
}
