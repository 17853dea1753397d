/*
 * One shared ApiFeature instance, and a one-element array that holds that same object.
 */
package app.service;

import app.common.ApiFeature;

public final class ServiceHolder {

    public static final ApiFeature instance = new ApiFeature();
    public static final ApiFeature[] instances = {instance};
}
