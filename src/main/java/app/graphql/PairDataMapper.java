/*
 * Reads the deleted goodiebag file entry of a delete mutation response as a __typename string plus
 * one custom-scalar field.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;

public final class PairDataMapper implements ResponseReader.ObjectReader<DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile> { public final DeleteGoodiebagFileMutation.DeleteGoodiebagFileData.DeleteGoodiebagFileDataMapper owner;
 public PairDataMapper(DeleteGoodiebagFileMutation.DeleteGoodiebagFileData.DeleteGoodiebagFileDataMapper owner) { this.owner = owner; }
 /**
  * getClass() throws NullPointerException before any read if the owner's mapper is null; the
  * String cast fails if the custom-type adapter yields another type.
  */
 @Override public DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile read(ResponseReader responseReader) { this.owner.mapper.getClass(); ResponseField[] fields = DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile.FIELDS; return new DeleteGoodiebagFileMutation.DeleteCourseGoodiebagFile(responseReader.readString(fields[0]), (String)responseReader.readCustomType((ResponseField.CustomTypeField)fields[1])); }
}
