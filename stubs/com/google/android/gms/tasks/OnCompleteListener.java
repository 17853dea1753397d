// Stand-in for Google Play services' tasks API (play-services-tasks is not served here): the
// listener a task calls once it has finished, successfully or not.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
