/*
 * Parses the createCourseReward object of a CreateRewardMutation response into a
 * CreateRewardMutation.CreateCourseReward. read takes the __typename string first, then reads the
 * reward fragment through a CourseFragmentMapper built around the nested FragmentsMapper that it
 * reaches through the stored DataMapper, and wraps that fragment in Fragments before building the
 * result.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.RewardFragment;

public final class CourseMapper implements ResponseReader.ObjectReader {
    public final CreateRewardMutation.Data.DataMapper dataMapper;

    public CourseMapper(CreateRewardMutation.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        CreateRewardMutation.CreateCourseReward.CreateCourseRewardMapper createCourseRewardMapper = this.dataMapper.createCourseRewardFieldMapper;
        String typename = reader.readString(CreateRewardMutation.CreateCourseReward.FIELDS[0]);
        CreateRewardMutation.CreateCourseReward.Fragments.FragmentsMapper fragmentsMapper = createCourseRewardMapper.fragmentsFieldMapper;
        // The cast expects a RewardFragment, so readFragment returning any other type throws
        // ClassCastException here.
        RewardFragment rewardFragment = (RewardFragment) reader.readFragment(CreateRewardMutation.CreateCourseReward.Fragments.FragmentsMapper.FIELDS[0], new CourseFragmentMapper(fragmentsMapper));
        CreateRewardMutation.CreateCourseReward.Fragments fragments = new CreateRewardMutation.CreateCourseReward.Fragments(rewardFragment);
        return new CreateRewardMutation.CreateCourseReward(typename, fragments);
    }
}
