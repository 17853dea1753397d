/*
 * Runs one of several deferred jobs chosen by taskType, with its inputs held untyped in five
 * fields that run() casts back per case. Job 0 fetches a JSON document and hands one keyed string
 * to a thread waiting on a Condition. Job 1 runs screenshot-hierarchy callables and passes the
 * flattened nodes to a callback. Job 2 builds, stores and syncs a handled crash report. Job 3
 * finishes a successful early-crash request, and job 4 and the default branch add screenshot and
 * visual user steps to a recorder.
 */
package work.tasks

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import com.instabug.library.model.State
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.util.TimeUtils
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Future
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import app.activity.ScreenTraceRegistry
import attachments.AttachmentRegistry
import cache.CacheExecutionMode
import callable.ReturnableExecutable
import app.control.ContextProvider
import crash.Crash
import crash.CrashInfo
import crashes.CrashHandlerRegistry
import app.sessiondb.ServiceLocator
import diagnostics.SdkEvents
import app.crash.early.EarlyCrashesSyncer
import errors.ErrorReporter
import files.AttachmentsUtility
import files.DiskUtils
import inspection.ClassNode
import logging.CoreLogger
import memory.MemoryUtils
import models.Attachment
import models.Report
import models.UserAttributes
import paths.CoreStorage
import app.process.ReportHelper
import app.reporting.ScreenshotEntry
import reporting.StepMetadata
import reporting.VisualUserStepsRecorder
import crashreport.CrashReportFiles
import screenshot.HierarchyUtils
import screenshot.ScreenshotState
import app.settings5.ProcessInfo
import app.storage2.FileWriteOperation
import app.support.InstabugLogger
import support.StateReportUtils
import survey.db.SurveyDbUtils
import sync.CrashesSyncManager
import threads.ThreadsSnapshot
import tracking.ReportTracker

/**
 * Runnable that performs one of several deferred jobs, selected by [taskType].
 */
class BackgroundTask : Runnable {
    /**
     * Selects the branch in run(); any value other than 0 to 4 falls to the last branch, which the
     * taskType-5 constructor relies on.
     */
    val taskType: Int
    /**
     * first to fifth carry the chosen job's arguments; run() casts them with as, so a value of the
     * wrong type for the taskType throws ClassCastException when the job runs, not when it is
     * built.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(first: Any?, second: Serializable?, third: Any?, fourth: Any?, fifth: Any?, taskType: Int) {
        this.taskType = taskType
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Told apart from the previous overload by its String third parameter; the arguments arrive as
     * first, third, second but are stored in their matching fields.
     */
    constructor(first: Any?, third: String?, second: Any?, fourth: Any?, fifth: Any?, taskType: Int) {
        this.taskType = taskType
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Fixes taskType to 2; the parameter order fourth, fifth, third differs from the field
     * numbering, so callers must follow the parameter names.
     */
    constructor(first: JSONObject?, second: MutableMap<String, String>?, fourth: JSONObject?, fifth: CrashInfo.Phase?, third: String?) {
        taskType = 2
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.third = third
    }

    /**
     * Fixes taskType to 5, which run() handles in its default branch.
     */
    constructor(first: VisualUserStepsRecorder?, second: Future<*>?, fourth: ClassNode?, third: String?, fifth: String?) {
        taskType = 5
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
        this.fifth = fifth
    }

    override fun run() {
        when (taskType) {
            0 -> {
                val openIdKeyUrl = first as URL
                val result = second as Ref.ObjectRef<String?>
                val kid = third as String
                val reentrantLock = fourth as ReentrantLock
                val condition = fifth as Condition

                val openConnection = openIdKeyUrl.openConnection() as HttpURLConnection
                try {
                    val bufferedReader = openConnection.inputStream.bufferedReader(Charsets.UTF_8)
                    val responseBody = bufferedReader.readText()
                    openConnection.inputStream.close()
                    // optString gives an empty string when kid is absent, so result.element keeps
                    // its prior value only when reading or parsing throws.
                    result.element = JSONObject(responseBody).optString(kid)
                } catch (e: Exception) {
                    // Failures are only logged; the waiting thread then sees whatever
                    // result.element already held.
                    OpenIdKeys.logError(e.message)
                } finally {
                    openConnection.disconnect()
                    // The signal is sent while holding the lock, which Condition.signal requires
                    // for a ReentrantLock, and in finally so the waiter wakes on success and
                    // failure alike.
                    reentrantLock.withLock { condition.signal() }
                }
            }

            1 -> {
                val manager = first as ScreenTraceRegistry
                val entries = second as ArrayList<ReturnableExecutable>
                val extraction = third as ScreenshotState
                val activity = fourth as Activity
                val callback = fifth as (ArrayList<Any?>) -> Unit

                // A cancelled registry returns before any entry runs, and the callback is never
                // invoked.
                if (manager.isCancelled) return

                val collected = ArrayList<Any?>()
                for (entry in entries) {
                    val node = try {
                        // An entry that throws or returns something other than a ScreenshotState
                        // still appends null, so each entry adds exactly one child.
                        entry.execute() as? ScreenshotState
                    } catch (t: Exception) {
                        null
                    }
                    extraction.children.add(node)
                    // Under low memory the node is still attached to the tree, but its flattened
                    // nodes are left out of the list passed to the callback.
                    if (!MemoryUtils.isLowMemory(activity)) {
                        collected.addAll(HierarchyUtils.flatten(node))
                    }
                }
                callback.invoke(collected)
            }

            2 -> {
                val crashJson = first as JSONObject
                @Suppress("UNCHECKED_CAST")
                val userAttributes = second as MutableMap<String, String>?
                val device = fourth as JSONObject?
                val phase = fifth as CrashInfo.Phase?
                val screenshotPath = third as String?

                val ctx = ContextProvider.getAppContext() ?: return

                val state = State.h(ctx)
                ReportHelper.setDeviceInfo(state)
                state.G = screenshotPath
                SurveyDbUtils.setIdentifiedEmail(state)

                ProcessInfo.getInstance().refresh()
                val connection = Report()

                // The crash is marked handled with type 1; its message is the raw crash JSON and
                // its thread details come from a ThreadsSnapshot with default selection and limit.
                val crashState = Crash.Factory().create(state, ctx, true, true).apply {
                    this.crashMessage = crashJson.toString()
                    this.type = 1
                    this.isHandled = true
                    this.crashPhase = phase
                    this.threadsDetails = ThreadsSnapshot(
                        ThreadsSnapshot.Selection.Default,
                        ThreadsSnapshot.Limit.Default
                    ).json.toString()
                    this.deviceJson = device?.toString()
                }

                StateReportUtils.applyReport(crashState.state, connection)

                // Attributes are merged only when a non-empty map is given; otherwise state.T is
                // left unchanged.
                if (userAttributes != null && userAttributes.isNotEmpty()) {
                    val attributes = UserAttributes()
                    try {
                        // Pairs already in state.T, parsed as a JSON object, are copied first so
                        // incoming keys overwrite them; a JSONException is logged and keeps
                        // whatever was copied before it.
                        if (state.T != null) {
                            JSONObject(state.T).let { mapped ->
                                for (key in mapped.keys()) {
                                    val value = mapped.getString(key)
                                    if (attributes.attributeMap == null) attributes.attributeMap = HashMap()
                                    attributes.attributeMap?.put(key, value)
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        InstabugLogger.error("IBG-CR", "Error while appending user attributes to crash report", e)
                    }

                    // Above 100 entries, keys are removed from a LinkedHashMap copy in the map's
                    // iteration order until 100 remain, then the caller's map is replaced in
                    // place; e.g. 103 entries lose their first three keys.
                    if (userAttributes.size > 100) {
                        InstabugLogger.warn("IBG-CR", "Some old user attributes were removed. Max allowed user attributes reached. Please note that you can add up to 100 user attributes.")
                        val trimmed = LinkedHashMap<String, String>(userAttributes)
                        for (entry in userAttributes.entries) {
                            trimmed.remove(entry.key)
                            if (trimmed.size <= 100) break
                        }
                        userAttributes.clear()
                        userAttributes.putAll(trimmed)
                    }

                    for ((key, originalValue) in userAttributes.entries) {
                        if (userAttributes[key] == null) continue
                        // Key and value must each be at most 90 characters; e.g. a 95-character
                        // value skips that pair with a warning while the other pairs are still
                        // added.
                        if (key.length <= 90 && originalValue.length <= 90) {
                            if (attributes.attributeMap == null) attributes.attributeMap = HashMap<String, String>()
                            attributes.attributeMap?.put(key, originalValue)
                        } else {
                            InstabugLogger.warn(
                                "IBG-CR",
                                "Some user attributes weren't added. Max allowed user attributes characters limit is reached. Please note that you can add user attributes (key, value) with characters count up to 90 characters."
                            )
                        }
                    }
                    state.T = attributes.toString()
                }

                // Each extra attachment file is copied into internal storage and attached to the
                // crash; a copy that returns null is skipped.
                val fileRefs = AttachmentRegistry.getExtraAttachmentFiles()
                val copy = crashState.attachments
                if (fileRefs != null && AttachmentRegistry.getExtraAttachmentFiles().size >= 1 &&
                    AttachmentRegistry.getExtraAttachmentFiles() != null
                ) {
                    for ((key, value) in AttachmentRegistry.getExtraAttachmentFiles().entries) {
                        val targetDir = AttachmentsUtility.copyToInternalStorage(ctx, key, value)
                        if (targetDir != null) copy.addAttachment(targetDir, Attachment.Type.ATTACHMENT_FILE, false)
                    }
                }

                var crashStateUri: Uri? = null
                val stateSnapshotFile = CrashReportFiles.createStateFile(crashState.getStateDirectory(ctx), "crash_state")
                if (crashState.state != null) {
                    InstabugLogger.verbose("IBG-CR", "Creating state file for crash: " + crashState.id)
                    // Writing the state snapshot is best-effort: its Uri goes into state.V only
                    // when non-null, and any Throwable is logged so the crash is still registered
                    // and cached.
                    try {
                        crashStateUri = DiskUtils(ctx)
                            .queueOperation(FileWriteOperation(stateSnapshotFile, crashState.state.c()))
                            .execute()
                        if (crashStateUri != null) crashState.state.V = crashStateUri
                    } catch (t: Throwable) {
                        InstabugLogger.error("IBG-CR", "error while creating state text file", t)
                    }
                }

                // Once attachments are prepared, the crash is registered and inserted into the
                // crashes cache before sync is requested and the report events fire.
                AttachmentsUtility.prepareAttachments(copy.files)
                CrashHandlerRegistry.addCrash(crashState)
                ServiceLocator.getCrashesCache().insert(crashState)
                InstabugLogger.debug("IBG-CR", "Crash " + crashState.metadata.uuid + "is Linked successfully")
                InstabugLogger.debug("IBG-CR", "Your exception has been reported")

                CrashesSyncManager.getInstance().sync()
                SdkEvents.getInstance().onCrashReported()
                ReportTracker.getInstance().trackCrash()
            }

            3 -> {
                val syncer = first as EarlyCrashesSyncer
                val id = third as String
                val response = second as RequestResponse?
                val cacheExecMode = fourth as CacheExecutionMode
                val callback = fifth as ((RequestResponse?) -> Unit)?

                syncer.cacheHandler.delete(id, cacheExecMode)
                val rateLimiter = syncer.rateLimiter
                rateLimiter.setLimitedUntil(0L)
                CoreLogger.verbose("reporting RallaTor request Succeeded, Response code: ${response?.responseCode}")
                rateLimiter.setLastRequestStartedAt(TimeUtils.currentTimeMillis())
                callback?.invoke(response)
            }

            // The screenshot is decoded from a file named by third under the files directory;
            // BitmapFactory.decodeFile returns null when the file is missing or can't be decoded,
            // and that null is passed on.
            4 -> {
                val tracer = first as VisualUserStepsRecorder
                val host = third as String?
                val code = second as String?
                val metadata = fourth as StepMetadata?
                val decoded = fifth as String?
                tracer.addScreenshotStep(code, BitmapFactory.decodeFile("${CoreStorage.getInstance().getFilesDirectoryPath()}/${host}"), metadata, decoded, null)
            }

            else -> {
                // Reached for taskType 5 and for any value outside 0 to 4.
                val tracer = first as VisualUserStepsRecorder
                val future = second as Future<*>?
                val classRef = fourth as ClassNode
                val packageName = third as String?
                val className = fifth as String?

                try {
                    if (tracer.currentState != 7 && tracer.currentState != 8) {
                        // future.get() blocks this thread until the screenshot task finishes; the
                        // whole step is skipped when currentState is 7 or 8.
                        val node = future?.get() as ScreenshotEntry?
                        if (node != null &&
                            (!classRef.isMasked() || !classRef.isHidden())
                        ) {
                            // The step is added only for a non-null entry, and not when classRef
                            // is both masked and hidden.
                            tracer.addVisualUserStep(node.owner, packageName, className, node.name, node.path)
                        }
                    }
                } catch (t: Throwable) {
                    // Any Throwable, including one from get() or from the result cast, is reported
                    // and swallowed, so the runnable ends normally.
                    ErrorReporter.reportAndLog("Something Went Wrong While Adding VUS ", "IBG-Core", t)
                }
            }
        }
    }
}
