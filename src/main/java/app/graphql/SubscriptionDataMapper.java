/*
 * Reads the course object nested in a join-group response: the __typename string, then the
 * fragment field through readObject with a WrappedFragmentReader around the course fragments
 * mapper, packed into a Course with its Fragments.
 */
package app.graphql;

import app.fragments.CourseFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;

public final class SubscriptionDataMapper implements ResponseReader.ObjectReader<JoinGroupMutation.Course> { public final JoinGroupMutation.JoinCompany.JoinCompanyMapper owner;
 public SubscriptionDataMapper(JoinGroupMutation.JoinCompany.JoinCompanyMapper owner) { this.owner = owner; }
 /**
  * Both mappers come from the owning JoinCompany mapper; getClass() makes a null course mapper
  * throw before __typename is read and a null fragments mapper throw before the fragment is read.
  */
 @Override public JoinGroupMutation.Course read(ResponseReader responseReader) { JoinGroupMutation.Course.CourseMapper courseMapper = this.owner.courseMapper; courseMapper.getClass(); ResponseField typenameField = JoinGroupMutation.Course.FIELDS[0]; String typename = responseReader.readString(typenameField); JoinGroupMutation.Course.Fragments.CourseFragmentMapper fragmentsMapper = courseMapper.fragmentsMapper; fragmentsMapper.getClass(); ResponseField fragmentField = JoinGroupMutation.Course.Fragments.CourseFragmentMapper.FIELDS[0]; return new JoinGroupMutation.Course(typename, new JoinGroupMutation.Course.Fragments((CourseFragment)responseReader.readObject(fragmentField, new WrappedFragmentReader(fragmentsMapper)))); }
}
