package reviewitems;

/** One feedback row under a reviewer header (AiReviewEntry, PeerReviewEntry: rows of the feedback timeline). */
public interface ReviewEntry {
}
