package app.report;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What the app adds to a report before it is sent: console log lines, files (uri to file name),
 * tags and user attributes.
 */
public final class Report {
    public final ArrayList<ConsoleLogEntry> consoleLog = new ArrayList<>();
    public final HashMap<Uri, String> fileAttachments = new HashMap<>();
    public final ArrayList<String> tags = new ArrayList<>();
    public final HashMap<String, String> userAttributes = new HashMap<>();
}
