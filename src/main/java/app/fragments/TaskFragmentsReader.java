package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads a UserFragment.AnonymitySetting through its static mapper. The delegate is not consulted.
 */
public final class TaskFragmentsReader implements ResponseReader.ObjectReader<UserFragment.AnonymitySetting>{
    public final TaskFragmentsDelegate delegate;

    public TaskFragmentsReader(TaskFragmentsDelegate taskFragmentsDelegate){
        this.delegate = taskFragmentsDelegate;
    }

    public UserFragment.AnonymitySetting read(ResponseReader responseReader){
        return UserFragment.AnonymitySetting.Mapper.readFragment(responseReader);
    }
}
