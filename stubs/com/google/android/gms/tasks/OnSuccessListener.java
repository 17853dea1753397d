// Stand-in for Play services' OnSuccessListener (play-services-tasks is not served here): the
// callback a Task hands its result to when it succeeds.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
