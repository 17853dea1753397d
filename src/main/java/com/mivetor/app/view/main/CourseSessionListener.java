/*
 * Empty interface, passed by the sessions adapter to each session item holder.
 */
package com.mivetor.app.view.main;

public interface CourseSessionListener {

}
