/*
 * Parses the deleteAction object of a DeleteActionMutation reply into a DeleteAction by reading
 * its two string fields in the order DeleteAction.FIELDS declares them.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * A ResponseReader.ObjectReader that reads the deleteAction object of a
 * DeleteActionMutation response.
 */
public final class DeleteActionDataReader implements ResponseReader.ObjectReader {

    public final DeleteActionMutation.Data.Mapper dataMapper;

    public DeleteActionDataReader(DeleteActionMutation.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        // Index 0 is __typename and index 1 is id; both are required, so DeleteAction's
        // constructor rejects a null from either read.
        final var fields = DeleteActionMutation.DeleteAction.FIELDS;
        var typenameField = fields[0];
        final var typename = reader.readString(typenameField);
        var idField = fields[1];
        final var id = reader.readString(idField);
        return new DeleteActionMutation.DeleteAction(typename, id);
    }
}
