package app.course;

import com.apollographql.apollo.api.ScalarType;

/**
 * The schema's custom scalars that the operations read and write.
 */
public enum CustomType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },

  JSON {
    @Override
    public String typeName() {
      return "JSON";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  }
}
