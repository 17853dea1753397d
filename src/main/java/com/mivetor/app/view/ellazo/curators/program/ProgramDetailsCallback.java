/*
 * Declares the single method the program-details form calls to hand over the entered values,
 * including the chosen CourseLevel.
 */
package com.mivetor.app.view.ellazo.curators.program;

import app.course.CourseLevel;

/**
 * Callback for saving the program details.
 */

public interface ProgramDetailsCallback {
    void saveProgramDetails(String title, String description, String imageLocalUrl, String billingDisclaimer, String expiryDate, String paymentButtonCode, CourseLevel courseLevel);
}
