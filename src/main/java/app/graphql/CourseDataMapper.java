/*
 * Reads one course goodiebag file object out of an add-file mutation response. The owning data
 * mapper supplies the file mapper and, through it, the fragments mapper. The __typename string is
 * read first, then the fragment field is decoded by a FragmentsReader around that fragments
 * mapper, and both go into a new AddCourseGoodiebagFile.
 */
package app.graphql;

import app.fragments.GoodiebagFileFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;

public final class CourseDataMapper implements ResponseReader.ObjectReader<AddGoodiebagFileMutation.AddCourseGoodiebagFile> { public final AddGoodiebagFileMutation.AddGoodiebagFileData.AddGoodiebagFileDataMapper owner;
 public CourseDataMapper(AddGoodiebagFileMutation.AddGoodiebagFileData.AddGoodiebagFileDataMapper owner) { this.owner = owner; }
 /**
  * Each getClass() call works as a null check: a missing file mapper throws NullPointerException
  * before __typename is read, and a missing fragments mapper throws before the fragment is read.
  */
 @Override public AddGoodiebagFileMutation.AddCourseGoodiebagFile read(ResponseReader responseReader) { AddGoodiebagFileMutation.AddCourseGoodiebagFile.AddCourseGoodiebagFileMapper fileMapper = this.owner.addCourseGoodiebagFileFieldMapper; fileMapper.getClass(); ResponseField typenameField = AddGoodiebagFileMutation.AddCourseGoodiebagFile.FIELDS[0]; String typename = responseReader.readString(typenameField); AddGoodiebagFileMutation.AddCourseGoodiebagFile.GoodiebagFileFragments.GoodiebagFileFragmentsMapper fragmentsMapper = fileMapper.mapper; fragmentsMapper.getClass(); ResponseField fragmentField = AddGoodiebagFileMutation.AddCourseGoodiebagFile.GoodiebagFileFragments.GoodiebagFileFragmentsMapper.FIELDS[0]; return new AddGoodiebagFileMutation.AddCourseGoodiebagFile(typename, new AddGoodiebagFileMutation.AddCourseGoodiebagFile.GoodiebagFileFragments((GoodiebagFileFragment)responseReader.readFragment(fragmentField, new FragmentsReader(fragmentsMapper)))); }
}
