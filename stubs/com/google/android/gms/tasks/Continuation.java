// Stand-in for Google Play services' tasks API (play-services-tasks is not served here): the
// continuation a task hands its finished self to.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
