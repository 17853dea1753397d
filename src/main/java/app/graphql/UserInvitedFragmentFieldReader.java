/*
 * Adapts a fragments mapper of UploadScormCourseContentMutation to Apollo's ObjectReader
 * interface: read passes the reader straight to that mapper's courseFragmentMapper and returns the
 * result as a plain Object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class UserInvitedFragmentFieldReader implements ResponseReader.ObjectReader	{
	
    public final UploadScormCourseContentMutation.UploadScormCourseContent.Fragments.FragmentsMapper mapper;

    public UserInvitedFragmentFieldReader(UploadScormCourseContentMutation.UploadScormCourseContent.Fragments.FragmentsMapper mapper) {
		super();
		this.mapper = mapper;
	}

	@Override
	public Object read( ResponseReader responseReader )	{
		return mapper.courseFragmentMapper.map(responseReader);
    }
}
