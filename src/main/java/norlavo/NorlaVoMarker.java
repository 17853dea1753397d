package norlavo;

/**
 * Marker type with no members.
 */
public interface NorlaVoMarker {
}
