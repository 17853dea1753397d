package app.graphql;

import app.fragments.RewardFragment;

/**
 * Fragment callback for CreateRewardMutation. Despite its name, it reads a RewardFragment from the
 * reader.
 */
public final class CourseFragmentMapper implements j2.m_2.b_2 {
    public final CreateRewardMutation.CreateCourseReward.Fragments.FragmentsMapper courseFragmentMapper;

    public CourseFragmentMapper(CreateRewardMutation.CreateCourseReward.Fragments.FragmentsMapper courseFragmentMapper) {
        this.courseFragmentMapper = courseFragmentMapper;
    }

    @Override
    public Object a(j2.m_2 reader) {
        return RewardFragment.Mapper.read(reader);
    }
}
