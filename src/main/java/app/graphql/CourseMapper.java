package app.graphql;

import app.fragments.RewardFragment;

/**
 * Object reader for createCourseReward. It reads the typename, then the RewardFragment through the
 * DataMapper's shared fragments mapper.
 */
public final class CourseMapper implements j2.m_2.b_2 {
    public final CreateRewardMutation.Data.DataMapper dataMapper;

    public CourseMapper(CreateRewardMutation.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object a(j2.m_2 reader) {
        CreateRewardMutation.CreateCourseReward.CreateCourseRewardMapper createCourseRewardMapper = this.dataMapper.createCourseRewardMapper;
        String typename = reader.c(CreateRewardMutation.CreateCourseReward.FIELDS[0]);
        CreateRewardMutation.CreateCourseReward.Fragments.FragmentsMapper fragmentsMapper = createCourseRewardMapper.fragmentsMapper;
        // The spread field's callback builds the RewardFragment from this object's fields.
        RewardFragment rewardFragment = (RewardFragment) reader.d(CreateRewardMutation.CreateCourseReward.Fragments.FragmentsMapper.FIELDS[0], new CourseFragmentMapper(fragmentsMapper));
        CreateRewardMutation.CreateCourseReward.Fragments fragments = new CreateRewardMutation.CreateCourseReward.Fragments(rewardFragment);
        return new CreateRewardMutation.CreateCourseReward(typename, fragments);
    }
}
