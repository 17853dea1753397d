package app.fragments;

/**
 * Reads a UserFragment.AnonymitySetting through its static mapper. The delegate is not consulted.
 */
public final class TaskFragmentsReader implements j2.m_2.b_2<UserFragment.AnonymitySetting>{
    public final TaskFragmentsDelegate delegate;

    public TaskFragmentsReader(TaskFragmentsDelegate taskFragmentsDelegate){
        this.delegate = taskFragmentsDelegate;
    }

    public UserFragment.AnonymitySetting a(j2.m_2 responseReader){
        return UserFragment.AnonymitySetting.AnonymitySettingMapper.readFragment(responseReader);
    }
}
