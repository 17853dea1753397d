/*
 * Implemented by stores that write their data into a report State asynchronously and return a
 * Future for the outcome.
 */
package app.datahub;

import app.files2.DirectoryFileSelector;
import com.instabug.library.model.State;

import java.util.concurrent.Future;

public interface ReportContributor
{
    Future contributeToReport(final State state, final DirectoryFileSelector selector);
}
