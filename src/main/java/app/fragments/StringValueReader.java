package app.fragments;

import parser.FieldValueReader;
import response.ResponseReader;

/**
 * Reads each list element as a plain string.
 */
public final class StringValueReader implements ResponseReader.ListReader<String> {
    @Override
    public final String read(FieldValueReader.ListItemSource reader) {
      return (String)reader.readString();
    }
}
