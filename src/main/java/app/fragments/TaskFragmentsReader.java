/*
 * ObjectReader that yields an AnonymitySetting by handing the ResponseReader to the delegate
 * mapper's anonymitySettingsFieldMapper, so the delegate must be non-null before read is called.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class TaskFragmentsReader implements ResponseReader.ObjectReader<UserFragment.AnonymitySetting>{
    public final UserFragment.Mapper delegate;

    public TaskFragmentsReader(UserFragment.Mapper taskFragmentsDelegate){
        this.delegate = taskFragmentsDelegate;
    }

    public UserFragment.AnonymitySetting read(ResponseReader responseReader){
        return delegate.anonymitySettingsFieldMapper.map(responseReader);
    }
}
