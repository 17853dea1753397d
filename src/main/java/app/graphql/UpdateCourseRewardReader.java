package app.graphql;

/**
 * Builds UpdateCourseReward from the nested reader; the held data mapper is not used.
 */
public final class UpdateCourseRewardReader implements j2.m_2.b_2 {
    public final UpdateRewardMutation.Data.DataMapper updateCourseRewardMapper;

    public UpdateCourseRewardReader(UpdateRewardMutation.Data.DataMapper dataMapper) {
        this.updateCourseRewardMapper = dataMapper;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        // Reads __typename at index 0 and id at index 1, the same order as
        // UpdateCourseRewardMapper.
        h2.q_2[] fields = UpdateRewardMutation.UpdateCourseReward.FIELDS;
        String typename = responseReader.c(fields[0]);
        String id = (String) responseReader.e((h2.q_2.d_2) fields[1]);
        // The constructor throws if either value came back null.
        return new UpdateRewardMutation.UpdateCourseReward(typename, id);
    }
}
