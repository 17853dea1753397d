/*
 * An ObjectReader for the reward fragment of a created course reward: read passes the reader to
 * RewardFragment.Mapper.read and returns that result, which CourseMapper then casts to
 * RewardFragment.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.RewardFragment;

public final class CourseFragmentMapper implements ResponseReader.ObjectReader {
    public final CreateRewardMutation.CreateCourseReward.Fragments.FragmentsMapper courseFragmentMapper;

    public CourseFragmentMapper(CreateRewardMutation.CreateCourseReward.Fragments.FragmentsMapper courseFragmentMapper) {
        this.courseFragmentMapper = courseFragmentMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return RewardFragment.Mapper.read(reader);
    }
}
