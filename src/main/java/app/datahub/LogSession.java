/*
 * Mutable record of one log session. id and config are fixed at construction; the timestamp is the
 * current time in milliseconds as decimal text; active starts true, counts start at 0 and
 * uploading starts false.
 */
package app.datahub;

import com.instabug.library.util.TimeUtils;
import filter.MultiRoleWrapper;

public class LogSession implements Loggable
{
    public boolean active;
    public final int id;
    public final MultiRoleWrapper config;
    public int pendingCount;
    public int sentCount;
    public String timestamp;
    public boolean uploading;
    
    public LogSession(final int id, final MultiRoleWrapper config) {
        this.id = id;
        this.config = config;
        this.timestamp = String.valueOf(TimeUtils.currentTimeMillis());
        this.active = true;
    }
}
