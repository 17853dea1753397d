/*
 * Holds one crash incident as a mutable record: the id and metadata are fixed at construction, and
 * callers fill in the optional name, state, attachment URI, file name, path, reason and extra text
 * afterwards. It implements Incidents, so generic incident code can read the metadata, the type
 * and the backing file without knowing this class.
 */
package app.crash.report;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import crashreport.CrashReportFiles;

import com.instabug.library.model.State;

import java.io.File;

import app.holders.AttachmentsHolder;

import app.incident.IncidentMetadata;
import app.incident.Incidents;

public final class CrashReport implements Incidents {

  public static final class Defaults {
    public Defaults(final int marker) {
      this();
    }

    private Defaults() {
    }
  }

  static {
    new Defaults(0);
  }

  @NonNull
  public final String id;
  @Nullable
  public String name;
  @Nullable
  public State state;
  /**
   * Starts at 1 for every new report; nothing in this class changes it.
   */
  public int version = 1;
  @Nullable
  public Uri attachmentUri;
  @Nullable
  public String fileName;
  @Nullable
  public String path;
  @Nullable
  public String reason;
  /**
   * Starts as an empty string rather than null, so readers need no null check.
   */
  @NonNull
  public String extra = "";
  /** Whether the app caught it (a non-fatal report). */
  public boolean handled;
  @NonNull
  public final AttachmentsHolder attachmentsHolder = new AttachmentsHolder();
  @NonNull
  public final IncidentMetadata metadata;

  @NonNull
  @Override
  public final IncidentMetadata getMetadata() {
    return metadata;
  }

  @NonNull
  @Override
  public final IncidentType getType() {
    return type;
  }

  /**
   * Final and set inline, so getType returns FatalHang for every report.
   */
  @NonNull
  public final IncidentType type = IncidentType.FatalHang;

  @NonNull
  @Override
  public final File getFile(@NonNull final Context ctx) {
    // The file is looked up from the type's name and this id only; metadata and the other fields
    // play no part in choosing it.
    return CrashReportFiles.reportFile(ctx, type.name(), id);
  }

  public CrashReport(@NonNull final String id, @NonNull final IncidentMetadata metadata) {
    this.id = id;
    this.metadata = metadata;
  }

  /** Builds fatal-hang reports (see HangDetectorThread.buildFatalHangReport). */
  public static final class Factory {
    public static final CrashReport.Factory INSTANCE = new CrashReport.Factory();

    private Factory() {
    }
  }

  public static final class Singleton2 {
    private Singleton2() {
    }

    public static final CrashReport.Singleton2 INSTANCE = new CrashReport.Singleton2();
  }
}
