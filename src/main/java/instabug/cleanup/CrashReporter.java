/*
 * A grab-bag of static helpers for cleaning up stored crash and ANR reports, plus two listener
 * callbacks. The file and directory helpers catch their own failures and return either
 * Unit.INSTANCE on success or a failure value built by SessionHelpers.wrapFailure, and log that
 * result before returning it. deleteCrash and deleteAnr remove an incident's attachments, state
 * file or state directory, and stored record. When a state file URI exists, they hand the rest of
 * the work to an asynchronous FileDeleteOperation callback. The remaining helpers cover closing
 * streams, reading text, escaping bytes, mixing hashes, integer progressions, random ranges,
 * boxing primitive classes and routing coroutine or executor errors to loggers.
 */
package instabug.cleanup;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import incidents.Incident;
import kotlinx.coroutines.CoroutineExceptionHandler;
import dao.AttachmentDao;
import callbacks.AnrDeleteCallback;
import callbacks.CrashDeleteCallback;
import okio.ByteString;
import com.instabug.library.model.State;
import core.Constants;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.crashes.CrashStore;
import dagger.MembersInjector;
import app.database.DatabaseManager;
import database.DatabaseSession;
import database.ResetSurveyListener;
import mv.concurrent.BackgroundExecutor;
import app.files2.CheckedFile;
import functional.Consumer2;
import kotlin.jvm.functions.Function0;
import app.incident.Incidents;
import javax.inject.Provider;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;
import attachments.Attachment;
import logging.Logger2;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;
import app.crash.report.CrashReport;
import app.session.SessionHelpers;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import screenshot.ScreenshotUtils;
import app.storage2.FileDeleteOperation;
import survey.db.SurveyDbUtils;
import models.QuestionsJson;
import models.Survey;
import app.survey.storage.SurveyListSaveTask;
import app.survey.storage.SurveysRetriever;
import survey.CacheEntry;
import survey.SurveyTargeting;
import app.video.ViewInflater;
import app.support.InstabugLogger;
import app.support.LazyValue;

/**
 * Besides its static helpers, the class takes part in two callbacks: resetSurveyState as a
 * ResetSurveyListener and accept as a Consumer2 error sink.
 */
public final class CrashReporter implements ResetSurveyListener, Consumer2 {
    public static boolean enabled;

    /**
     * Nulls array slots from `from` inclusive to `to` exclusive; if from >= to the loop does not
     * run. For example, (1, 3) clears indexes 1 and 2.
     */
    public static final void clearRange(int from, int to, Object[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        while (from < to) {
            array[from] = null;
            from++;
        }
    }

    public static final File existingFileOrNull(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        if (!file.exists()) {
            file = null;
        }
        return file;
    }

    /**
     * Mirror of existingFileOrNull: keeps the file only when nothing exists at that path yet, so
     * callers can chain creation onto a non-null result.
     */
    public static final File missingFileOrNull(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        if (file.exists()) {
            file = null;
        }
        return file;
    }

    /**
     * Returns null for a file with no parent, such as a bare relative name; otherwise pairs the
     * parent directory with the last path segment.
     */
    public static final CheckedFile splitPath(File file) {
        CheckedFile checkedFile;
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "name");
            checkedFile = new CheckedFile(parentFile, name);
        } else {
            checkedFile = null;
        }
        return checkedFile;
    }

    /**
     * Differs from lazy only in the mode int passed to LazyValue and in skipping the null check on
     * the initializer.
     */
    public static LazyValue newLazyWithMode(Function0 function0) {
        return new LazyValue(function0, (Object) null, 1);
    }

    /**
     * Callers get no signal either way: the method returns normally whether the write succeeded or
     * not. A failure while opening the stream or writing is caught by the outer handler, and the
     * value from wrapFailure is dropped.
     */
    public static final void writeSerializable(File file, Serializable serializable) {
        Intrinsics.checkNotNullParameter(serializable, "savable");
        try {
            int companion = Constants.companion;
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));
            try {
                objectOutputStream.writeObject(serializable);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable error) {
                // Closing here attaches any close error to the write error as suppressed, so the
                // original write failure is the one rethrown.
                closeQuietly(objectOutputStream, error);
                throw error;
            }
            closeQuietly(objectOutputStream, null);
        } catch (Throwable failure) {
            int companion = Constants.companion;
            SessionHelpers.wrapFailure(failure);
        }
    }

    // Escapes non-printable and special bytes using C-style escape sequences.
    public static String escapeBytes(ByteString bytes) {
        // Each byte becomes one to four chars, so the input size is only an initial capacity.
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            // getByte returns a signed byte, so bytes 0x80..0xFF arrive here as negative ints and
            // take the b < 32 branch below.
            int b = bytes.getByte(i);
            // Double quote, single quote and backslash are checked first because they are
            // printable but still need a backslash prefix.
            if (b == 34) {
                sb.append("\\\"");
            } else if (b == 39) {
                sb.append("\\'");
            } else if (b != 92) {
                switch (b) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        int c = b;
                        // Other control and non-ASCII bytes become a three-digit octal escape. For
                        // byte 0xFF, b is -1, and the masks give digits 3, 7, 7, producing \377.
                        // For 127 the result is \177, and for 0 it is \000.
                        if (b < 32 || b > 126) {
                            sb.append('\\');
                            sb.append((char) (((b >>> 6) & 3) + 48));
                            sb.append((char) (((b >>> 3) & 7) + 48));
                            // The last octal digit is stored in c, so the shared append below
                            // writes it; printable bytes reach that append unchanged.
                            c = 48 + (b & 7);
                        }
                        sb.append((char) c);
                        break;
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    // Scrambles the bits of a hash code.
    public static int hashMix(int value) {
        // Multiplies by a constant, rotates left by 15 bits, then multiplies again. The long
        // products are truncated back to int, so overflow simply wraps.
        return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
    }

    /**
     * If cause is null, a close failure propagates to the caller. Otherwise that failure is added
     * as suppressed to cause, which the caller is expected to rethrow. Passing a null closeable
     * does nothing.
     */
    public static final void closeQuietly(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    kotlin.ExceptionsKt.addSuppressed(cause, closeError);
                }
            }
        } catch (Throwable error) {
            // sneakyThrow lets a checked IOException from close escape without a throws clause;
            // the same throwable object is rethrown unchanged.
            throw sneakyThrow(error);
        }
    }

    /**
     * createNewFile returns false when the file already exists, so an existing file is reported as
     * a failure value, not as success.
     */
    public static final Object createNewFileSafely(File file) {
        Object result;
        try {
            int companion = Constants.companion;
            if (file.createNewFile()) {
                result = Unit.INSTANCE;
            } else {
                throw new IllegalArgumentException("Couldn't create new file".toString());
            }
        } catch (Throwable error) {
            int companion = Constants.companion;
            result = SessionHelpers.wrapFailure(error);
        }
        ScreenshotUtils.logError(result, "Failure while creating new file", null, 6);
        return result;
    }

    /**
     * Logs to the library logger, and falls back to android.util.Log only if that logger itself
     * throws, so a broken logger never loses the message.
     */
    public static final void logMessage(String str, Throwable cause) {
        Intrinsics.checkNotNullParameter(str, "msg");
        Object result;
        try {
            int companion = Constants.companion;
            InstabugLogger.logError("IBG-Core", str + ". cause: " + cause);
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            int companion = Constants.companion;
            result = SessionHelpers.wrapFailure(error);
        }
        if (Constants.exceptionOrNull(result) != null) {
            Log.e("IBG-Core", "Failed to log Throwable: " + cause + ". Log msg: " + str);
        }
    }

    public static void logExecutorError(Throwable error) {
        logMessage("Error in Single Thread Executor(" + Thread.currentThread().getName() + ")", error);
    }

    /**
     * The session is ended and closed on both paths; on failure, setTransactionSuccessful was
     * never reached, so the delete is not committed before the error is rethrown.
     */
    public static final void deleteAnrFromDb(Incident anr) {
        Intrinsics.checkNotNullParameter(anr, "<this>");
        String[] whereArgs = {anr.id};
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        session.beginTransaction();
        try {
            session.delete("anrs_table", "anr_id=? ", whereArgs);
            session.setTransactionSuccessful();
        } catch (Throwable error) {
            session.endTransaction();
            session.close();
            throw error;
        }
        session.endTransaction();
        session.close();
        synchronized (session) {
        }
    }

    /**
     * With a state file URI, only the asynchronous file delete is started here, and the
     * AnrDeleteCallback built from context and anr takes over. Without one, the state directory
     * and database row are removed synchronously on the calling thread.
     */
    public static final void deleteAnr(Context context, Incident anr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(anr, "anr");
        State state = anr.state;
        if (state != null && state.uri != null) {
            InstabugLogger.logDebug("IBG-CR", "attempting to delete state file for ANR with id: " + anr.id);
            new FileDeleteOperation(anr.state.uri).executeAsync(new AnrDeleteCallback(context, anr));
            return;
        }
        InstabugLogger.logError("IBG-CR", "No state file found. deleting ANR");
        deleteStateFile(anr, context);
        deleteAnrFromDb(anr);
    }

    /**
     * A null path skips everything, including the database removal. A failed file delete is only
     * logged, and the database entry is still removed.
     */
    public static final void deleteAttachment(Attachment attachment, String crashId) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        String path = attachment.path;
        if (path != null) {
            File file = new File(path);
            if (!file.delete()) {
                InstabugLogger.logWarning("IBG-CR", "Attachment: " + attachment + " is not removed");
            } else {
                InstabugLogger.logVerbose("IBG-CR", "Attachment: " + attachment + " is removed");
            }
            long id = attachment.id;
            // An id of -1 marks an attachment without a stored row id; such rows are removed by
            // name scoped to the crash id, and only when both are non-null.
            if (id != -1) {
                dao.AttachmentDao.deleteById(id);
                return;
            }
            String name = attachment.name;
            if (name != null && crashId != null) {
                AttachmentDao.deleteByName(name, crashId);
            }
        }
    }

    /**
     * Attachments are removed first, then the crash state and record. If any step throws, the rest
     * are skipped, and the error is logged with the crash id instead of being propagated.
     */
    public static final void deleteCrash(Context context, CrashReport crashReport) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(crashReport, "crash");
        String crashId = crashReport.id;
        Object result;
        try {
            int companion = Constants.companion;
            ArrayList attachments = crashReport.attachmentsHolder.attachments;
            Intrinsics.checkNotNullExpressionValue(attachments, "crash.attachments");
            Iterator it = attachments.iterator();
            while (it.hasNext()) {
                Attachment attachment = (Attachment) it.next();
                Intrinsics.checkNotNullExpressionValue(attachment, "it");
                deleteAttachment(attachment, crashId);
            }
            result = Unit.INSTANCE;
            deleteCrashState(context, crashReport);
        } catch (Throwable error) {
            int companion = Constants.companion;
            result = SessionHelpers.wrapFailure(error);
        }
        Throwable failure = Constants.exceptionOrNull(result);
        if (failure != null) {
            InstabugLogger.logErrorWithThrowable("IBG-CR", "couldn't delete crash " + crashId, failure);
        }
    }

    /**
     * Follows the same split as deleteAnr. A state URI starts an asynchronous delete that
     * CrashDeleteCallback continues. Otherwise the state directory is removed and the crash store
     * row is deleted by id, if the crash has one.
     */
    public static final void deleteCrashState(Context context, CrashReport crashReport) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(crashReport, "crash");
        State state = crashReport.state;
        String crashId = crashReport.id;
        if (state != null && state.uri != null) {
            InstabugLogger.logDebug("IBG-CR", "attempting to delete state file for crash with id: " + crashId);
            State currentState = crashReport.state;
            Intrinsics.checkNotNull(currentState);
            Uri uri = currentState.uri;
            new FileDeleteOperation(uri).executeAsync(new CrashDeleteCallback(context, crashReport));
            return;
        }
        InstabugLogger.logDebug("IBG-CR", "No state file found. deleting the crash");
        deleteStateFile(crashReport, context);
        if (crashId != null) {
            crashstore.CrashStore.deleteCrash(crashId);
        }
    }

    /**
     * File.delete also returns false for a non-empty directory or a missing file, and both cases
     * become failure values here.
     */
    public static final Object deleteFile(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Object result;
        try {
            int companion = Constants.companion;
            if (file.delete()) {
                result = Unit.INSTANCE;
            } else {
                throw new IllegalArgumentException("Couldn't delete file/directory".toString());
            }
        } catch (Throwable error) {
            int companion = Constants.companion;
            result = SessionHelpers.wrapFailure(error);
        }
        ScreenshotUtils.logError(result, "Failure while deleting file/directory", null, 6);
        return result;
    }

    /**
     * FilesKt.deleteRecursively returns false if any entry could not be removed, even when others
     * were deleted, so a partial delete is reported as a failure.
     */
    public static final Object deleteRecursively(File file) {
        Object result;
        try {
            int companion = Constants.companion;
            if (kotlin.io.FilesKt.deleteRecursively(file)) {
                result = Unit.INSTANCE;
            } else {
                throw new IllegalArgumentException("Couldn't delete file/directory recursively".toString());
            }
        } catch (Throwable error) {
            int companion = Constants.companion;
            result = SessionHelpers.wrapFailure(error);
        }
        ScreenshotUtils.logError(result, "Failure while deleting file/directory recursively", null, 6);
        return result;
    }

    /**
     * The boolean from deleteRecursively is ignored, so a partly deleted state directory goes
     * unreported. A missing directory is skipped silently.
     */
    public static final void deleteStateFile(Incidents incidents, Context context) {
        Intrinsics.checkNotNullParameter(incidents, "<this>");
        Intrinsics.checkNotNullParameter(context, "ctx");
        File file = incidents.getStateDirectory(context);
        if (!file.exists()) {
            file = null;
        }
        if (file != null) {
            kotlin.io.FilesKt.deleteRecursively(file);
        }
    }

    /**
     * The message names the current thread, so this must be called on the executor thread that hit
     * the error for the name to be meaningful.
     */
    public static final String describeError(Throwable error) {
        if (error instanceof OutOfMemoryError) {
            return "OOM in Single Thread Executor(" + Thread.currentThread().getName() + "). cause: " + error;
        }
        return "Error in Single Thread Executor(" + Thread.currentThread().getName() + "). cause: " + error;
    }

    /**
     * Object, array and other non-primitive classes are returned as is. Only primitive Java
     * classes, which Kotlin reports for types like Int, are swapped for their wrapper classes.
     */
    public static final Class toBoxedClass(KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class jClass = ((ClassReference) kClass).getJClass();
        if (!jClass.isPrimitive()) {
            return jClass;
        }
        String name = jClass.getName();
        // Switches on String.hashCode of the primitive name, and each case rechecks with equals so
        // that a colliding name falls back to the unboxed class.
        switch (name.hashCode()) {
            case -1325958191:
                return !name.equals("double") ? jClass : Double.class;
            case 104431:
                return !name.equals("int") ? jClass : Integer.class;
            case 3039496:
                return !name.equals("byte") ? jClass : Byte.class;
            case 3052374:
                return !name.equals("char") ? jClass : Character.class;
            case 3327612:
                return !name.equals("long") ? jClass : Long.class;
            case 3625364:
                return !name.equals("void") ? jClass : Void.class;
            case 64711720:
                return !name.equals("boolean") ? jClass : Boolean.class;
            case 97526364:
                return !name.equals("float") ? jClass : Float.class;
            case 109413500:
                return !name.equals("short") ? jClass : Short.class;
            default:
                return jClass;
        }
    }

    /**
     * Returns the last value a progression from start stepping by step actually reaches without
     * passing end. With start 1, end 9, step 3: endMod 0, startMod 1, diff -1 becomes 2, and the
     * result is 7 (1, 4, 7). An empty progression (start >= end for a positive step) returns end
     * unchanged.
     */
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                int diff = endMod - startMod;
                if (diff < 0) {
                    diff += step;
                }
                end -= diff;
            }
        } else if (step < 0) {
            if (start > end) {
                // For a negative step, the same alignment is done upward. With start 10, end 2,
                // step -3: startMod 1, endMod 2, diff -1, and end becomes 2 + (-1 + 3) = 4 (10, 7,
                // 4).
                int negatedStep = -step;
                int startMod = start % negatedStep;
                if (startMod < 0) {
                    startMod += negatedStep;
                }
                int endMod = end % negatedStep;
                if (endMod < 0) {
                    endMod += negatedStep;
                }
                int diff = startMod - endMod;
                if (diff < 0) {
                    end += diff + negatedStep;
                } else {
                    end += diff;
                }
            }
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
        return end;
    }

    /**
     * If the context has a CoroutineExceptionHandler, it gets the exception. If there is none, or
     * the handler itself throws, the current thread's uncaught exception handler receives it.
     */
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable exception) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) coroutineContext.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(coroutineContext, exception);
                return;
            }
        } catch (Throwable handlerError) {
            // A handler that rethrows the same exception is passed on as is. Otherwise the handler
            // failure is wrapped, and the original is kept as a suppressed exception so neither is
            // lost.
            if (exception != handlerError) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                kotlin.ExceptionsKt.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
            return;
        }
        Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
    }

    public static final boolean isStatusOneOrTwo(int value) {
        return value == 1 || value == 2;
    }

    /**
     * Uses mkdir, so this fails when the parent directory is missing; createDirectories below
     * creates parents too.
     */
    public static final Object createDirectory(CheckedFile checkedFile) {
        Object result;
        try {
            int companion = Constants.companion;
            if (checkedFile.mkdir()) {
                result = Unit.INSTANCE;
            } else {
                throw new IllegalArgumentException("Couldn't create directory".toString());
            }
        } catch (Throwable error) {
            int companion = Constants.companion;
            result = SessionHelpers.wrapFailure(error);
        }
        ScreenshotUtils.logError(result, "Failure while creating directory (mkdir)", null, 6);
        return result;
    }

    public static final Object createDirectories(File file) {
        Object result;
        try {
            int companion = Constants.companion;
            // File.mkdirs returns false when the directory already exists, so an existing
            // directory also yields a failure value.
            if (file.mkdirs()) {
                result = Unit.INSTANCE;
            } else {
                throw new IllegalArgumentException("Couldn't create directory".toString());
            }
        } catch (Throwable error) {
            int companion = Constants.companion;
            result = SessionHelpers.wrapFailure(error);
        }
        ScreenshotUtils.logError(result, "Failure while creating directory (mkdirs)", null, 6);
        return result;
    }

    /**
     * The range is inclusive at both ends, while nextInt(from, until) excludes until, so last + 1
     * is used. When last is Integer.MAX_VALUE that would overflow, so the range is shifted down by
     * one and the result shifted back. A range covering all ints uses plain nextInt(). Draws come
     * from Random.Default.
     */
    public static final int nextIntInRange(Random.Default random, IntRange intRange) {
        if (!intRange.isEmpty()) {
            int first = intRange.getFirst();
            int last = intRange.getLast();
            if (last < Integer.MAX_VALUE) {
                return Random.Default.nextInt(first, last + 1);
            }
            if (first > Integer.MIN_VALUE) {
                return Random.Default.nextInt(first - 1, last) + 1;
            }
            return Random.Default.nextInt();
        }
        // An empty range, such as first 5 and last 4, throws instead of returning a value.
        throw new IllegalArgumentException("Cannot get random in empty range: " + intRange);
    }

    public static LazyValue lazy(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "initializer");
        return new LazyValue(function0, (Object) null, 0);
    }

    /**
     * Reads every line into memory and always closes the reader, including on failure, where a
     * close error is attached to the read error as suppressed.
     */
    public static final ArrayList readLines(InputStreamReader inputStreamReader) {
        ArrayList lines = new ArrayList();
        BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
        try {
            Iterator it = kotlin.io.TextStreamsKt.lineSequence(bufferedReader).iterator();
            while (it.hasNext()) {
                lines.add(it.next());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable error) {
            closeQuietly(bufferedReader, error);
            throw error;
        }
        closeQuietly(bufferedReader, null);
        return lines;
    }

    /**
     * Reads in 8192-char chunks until read returns -1. The reader is left open for the caller to
     * close.
     */
    public static final String readAll(BufferedReader bufferedReader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] buffer = new char[8192];
        while (true) {
            int read = bufferedReader.read(buffer);
            if (read >= 0) {
                stringWriter.write(buffer, 0, read);
            } else {
                String text = stringWriter.toString();
                Intrinsics.checkNotNullExpressionValue(text, "buffer.toString()");
                return text;
            }
        }
    }

    /**
     * The new name is placed in the same parent directory. A file with no parent is not renamed,
     * and renameTo's boolean result is not checked.
     */
    public static final void renameFile(File file, String newName) {
        Intrinsics.checkNotNullParameter(newName, "newName");
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            file.renameTo(new File(ViewInflater.appendStrings(new StringBuilder().append(parentFile.getAbsolutePath()), File.separator, newName)));
        }
    }

    /**
     * Reporting the OOM is itself wrapped. A failed report is logged through logExecutorError, and
     * anything thrown while handling that failure falls to the outer catch and logMessage.
     */
    public static final void reportOutOfMemory(OutOfMemoryError outOfMemoryError) {
        Throwable failure;
        try {
            Object result;
            try {
                int companion = Constants.companion;
                Logger2.reportNonFatal(0, describeError(outOfMemoryError), outOfMemoryError);
                result = Unit.INSTANCE;
            } catch (Throwable error) {
                int companion = Constants.companion;
                result = SessionHelpers.wrapFailure(error);
            }
            Throwable reportError = Constants.exceptionOrNull(result);
            if (reportError != null) {
                logExecutorError(reportError);
            }
            return;
        } catch (Throwable error) {
            failure = error;
        }
        logMessage("Failed to report non-fatal in Single Thread Executor(" + Thread.currentThread().getName() + "), cause: " + failure, failure);
    }

    @Override
    public void resetSurveyState(String value) {
        // An empty survey list does nothing: no interactions are recorded and no save task is
        // queued.
        List surveys = SurveysRetriever.getSurveys();
        if (!surveys.isEmpty()) {
            // User interactions are recorded before the loop below mutates the surveys, so they
            // are inserted from the surveys as retrieved.
            SurveyDbUtils.insertUserInteractions(value, surveys);
            Iterator it = surveys.iterator();
            while (it.hasNext()) {
                Survey survey = (Survey) it.next();
                SurveyTargeting targeting = survey.state.targeting;
                // The same targeting object is kept, with its events cleared, and attached to a
                // fresh CacheEntry(0) that replaces the survey's state.
                targeting.events = new ArrayList<>();
                (survey.state = new CacheEntry(0)).targeting = targeting;
                for (QuestionsJson questionsJson : survey.questions) {
                    questionsJson.answer = null;
                    questionsJson.answerTime = 0L;
                }
            }
            // The reset surveys are saved on the named "surveys-db-executor", so persistence
            // happens after this method returns.
            BackgroundExecutor.getExecutor("surveys-db-executor").execute(new SurveyListSaveTask(surveys));
        }
    }

    @Override
    public void accept(Object obj) {
        // The cast throws ClassCastException if the event bus ever delivers a non-Throwable.
        Throwable error = (Throwable) obj;
        InstabugLogger.logErrorWithThrowable("IBG-Core", "Error while receiving event: " + error.getMessage(), error);
    }

    public CrashReporter() {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, passes through
        // unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(e)" so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
