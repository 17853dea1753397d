package app.mapping;

import app.functions.Mapper;

/**
 * Maps a sent crash (kotlin.Pair of its JSON and the server's response) to its crash metadata;
 * null when there is nothing to report.
 */
public interface CrashMetadataMapper extends Mapper {
}
