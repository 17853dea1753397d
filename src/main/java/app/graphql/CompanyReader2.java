package app.graphql;

/**
 * Reads one deleteCourseReward object into a DeleteCourseReward, using the mapper held by the
 * enclosing data mapper.
 */
public final class CompanyReader2 implements j2.m_2.b_2 {
    public final DeleteRewardMutation.Data.DataMapper dataReader;

    public CompanyReader2(DeleteRewardMutation.Data.DataMapper dataReader) {
        this.dataReader = dataReader;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        DeleteRewardMutation.DeleteCourseReward.DeleteCourseRewardMapper deleteCourseRewardMapper = dataReader.deleteCourseRewardMapper;
        // Throws NullPointerException at once if the data mapper carries no deleteCourseReward
        // mapper.
        deleteCourseRewardMapper.getClass();
        String typename = reader.c(DeleteRewardMutation.DeleteCourseReward.FIELDS[0]);
        // The second field is read as a custom scalar, then cast to String.
        String id = (String) reader.e((h2.q_2.d_2) DeleteRewardMutation.DeleteCourseReward.FIELDS[1]);
        return new DeleteRewardMutation.DeleteCourseReward(typename, id);
    }
}
