/*
 * A Session that reports whether it leads a stitched session.
 */
package session;

public interface StitchedSessionLead extends Session {
    boolean isStitchedSessionLead();
}
