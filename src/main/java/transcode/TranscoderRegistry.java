/*
 * Holds registered transcoders and answers which one converts a source class to a target class.
 * Both lookups first treat an assignable pair as needing no conversion, then scan the entries in
 * registration order.
 */
package transcode;

import java.util.ArrayList;

public final class TranscoderRegistry {
  public static final class Entry<Z, R> {

    public final Class<Z> sourceClass;
    public final Class<R> targetClass;
    public final Transcoder<Z, R> transcoder;

    public Entry(Class<Z> sourceClass, Class<R> targetClass, Transcoder<Z, R> transcoder) {
      this.sourceClass = sourceClass;
      this.targetClass = targetClass;
      this.transcoder = transcoder;
    }
  }
  public final ArrayList<Entry<?, ?>> transcoders = new ArrayList<>();

  @SuppressWarnings("unchecked")
  public synchronized <Z, R> Transcoder<Z, R> transcoderFor(Class<Z> toTranscode,
      Class<R> transcodeClass) {
    // No conversion needed: the identity transcoder passes the resource through.
    if (transcodeClass.isAssignableFrom(toTranscode)) {
      return (Transcoder<Z, R>) IdentityTranscoder.INSTANCE;
    }
    // The first entry whose source accepts toTranscode and whose target fits transcodeClass wins,
    // so registration order decides between overlapping entries; with no match,
    // IllegalArgumentException is thrown.
    for (Entry<?, ?> entry : transcoders) {
      if (entry.sourceClass.isAssignableFrom(toTranscode)
          && transcodeClass.isAssignableFrom(entry.targetClass)) {
        return (Transcoder<Z, R>) entry.transcoder;
      }
    }
    throw new IllegalArgumentException("No transcoder registered to transcode from "
        + toTranscode + " to " + transcodeClass);
  }

  public synchronized <Z, R> ArrayList<Class<R>> findTranscoders(Class<Z> toTranscode,
      Class<R> transcodeClass) {
    ArrayList<Class<R>> transcoderClasses = new ArrayList<>();
    if (transcodeClass.isAssignableFrom(toTranscode)) {
      transcoderClasses.add(transcodeClass);
      return transcoderClasses;
    }

    for (Entry<?, ?> entry : transcoders) {
      if (entry.sourceClass.isAssignableFrom(toTranscode)
          && transcodeClass.isAssignableFrom(entry.targetClass)) {
        // The requested class is added, not the entry's target, once for each matching entry, so
        // two matches give a list holding transcodeClass twice, and no match gives an empty list.
        transcoderClasses.add(transcodeClass);
      }
    }

    return transcoderClasses;
  }

}
