/*
 * Runs the screen for an upload-type action: it shows the action's title and description, lets the
 * user pick a document, starts its upload and shows the uploaded file's name. The injected
 * ActionPresenter drives the screen by calling back view methods such as showContent,
 * showUploadedFileName and downloadFile. A picked document returns through onActivityResult, where
 * the presenter's state is set and an UploadFileTask is queued. A storage-permission grant opens
 * either the picker or a download, depending on whether an answer already exists. A
 * DownloadManager receiver is registered on the first download and unregistered in onDestroy.
 */
package com.mivetor.app.view.actions

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.mivetor.app.R
import com.mivetor.app.models.queue.UploadFileTask
import com.mivetor.app.models.viewmodels.ActionModel
import com.mivetor.app.models.viewmodels.StudyViewModel
import com.mivetor.app.view.mivetor.Mivetor
import com.mivetor.app.view.misc.ThemedRelativeLayout

import databinding.UploadBinding
import app.view.dialog.ThemedDialog.DialogStyle
import formatting.FileNameFormatter
import app.presenter.action.ActionPresenter
import app.util.DialogBuilder
import app.util.FileUtils
import app.util.LocaleUtils

import java.net.URLConnection

import javax.inject.Inject

class UploadActivity : BaseActionActivity<ActionPresenter.ActionView>(), ActionPresenter.ActionView {

    @Inject lateinit var presenter: ActionPresenter

    lateinit var binding: UploadBinding
    @JvmField var downloadManager: DownloadManager? = null
    /**
     * Stays null until the first downloadFile call, so a non-null value also means the receiver is
     * registered and must be unregistered in onDestroy.
     */
    var downloadReceiver: DownloadCompleteReceiver? = null
    @JvmField var expanded = true

    override fun getLayoutId(): Int =
        R.layout.activity_upload

    /**
     * A null or blank path shows the "upload" row, and a real name shows the "uploaded" row. For
     * example, "" leaves remindMeParent visible and hides moreIcon, while "report.pdf" does the
     * reverse.
     */
    override fun showUploadedFileName(filePath: String?) {
        val uploadsFile = !filePath.isNullOrBlank()
        val canDelete = uploadsFile

        if (uploadsFile) {
            binding.relativeUploadFile.visibility = View.GONE
            binding.relativeUploadedFile.visibility = View.VISIBLE
            binding.uploadFileName.text = filePath
        } else {
            binding.relativeUploadFile.visibility = View.VISIBLE
            binding.relativeUploadedFile.visibility = View.GONE
        }
        remindMeParent?.visibility = if (canDelete) View.GONE else View.VISIBLE
        moreIcon?.visibility = if (canDelete) View.VISIBLE else View.GONE
    }

    override fun openFilePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The persistable grant lets onActivityResult call takePersistableUriPermission, which
        // keeps read access to the picked URI after this activity is gone.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        // Any MIME type can be picked here; whether the file is supported is only checked after
        // selection, in onActivityResult.
        intent.type = "*/*"
        startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE)
    }

    override fun showContent(action: ActionModel, quiz: StudyViewModel?, actionDescription: String?, translatedWords: List<String>?, studyLocked: Boolean) {
        // The title is only overwritten when non-empty, so an empty title keeps whatever text the
        // layout already holds.
        if (!TextUtils.isEmpty(action.title)) {
            binding.captureContainerTitle.text = action.title
        }

        if (!TextUtils.isEmpty(actionDescription)) {
            description?.setHtml(actionDescription!!)
            description?.highlightTerms(translatedWords)
        }

        val locale = LocaleUtils.lookupUserAction(this, action.userAction)
        binding.uploadTitle.text = locale

        studyLockedIcon?.visibility = if (studyLocked) View.VISIBLE else View.GONE

        // With no quiz, the upload and uploaded rows keep their current visibility.
        if (quiz != null) {
            var path = quiz.answer

            // Prefer the locally downloaded copy of the answer when it is present
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(quiz.downloadAnswerId)) {
                val file = FileUtils.getInternalFile(this, quiz.downloadAnswerId)
                if (file.exists() && file.length() > 0) path = file.absolutePath
            }
            showUploadedFileName(FileNameFormatter.format(this, path))
        }
    }

    override fun showFile(uri: Uri) {
        // The type is guessed from the extension in the URI string, so a URI without a known
        // extension gives a null type.
        val mimeType = URLConnection.guessContentTypeFromName(uri.toString())
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, mimeType)
        // An empty chooser title is passed, so the system's default title text applies.
        startActivity(Intent.createChooser(intent, ""))
    }

    override fun showProgress() {
        (binding.loadingProgress.root as ThemedRelativeLayout).visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        (binding.loadingProgress.root as ThemedRelativeLayout).visibility = View.GONE
    }

    override fun showToast(str: String?) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
    }

    override fun showError(str: String?) {
        showErrorDialog(str)
    }

    override fun bindClickListeners() {
        super.bindClickListeners()
        binding.uploadContainerExpandCollapse.setOnClickListener(UploadClickListener(this, 0))
        binding.relativeUploadFile.setOnClickListener(UploadClickListener(this, 1))
        binding.relativeUploadedFile.setOnClickListener(UploadClickListener(this, 2))
    }

    override fun configureViews() {
        super.configureViews()
        description?.maxLines = Int.MAX_VALUE
        binding.captureContainerImage
            .setImageResource(R.drawable.icon_collapse_capture)
    }

    override fun confirmDelete(listeners: ArrayList<View.OnClickListener>) {
        // Only the "yes" callback does anything, asking the presenter to delete the answer; "no"
        // passes null and simply dismisses the dialog.
        val builder = DialogBuilder.createYesNoDialog(
            this, R.string.delete, R.string.action_qa_delete,
            { (presenter as ActionPresenter).deleteAnswer() }, null,
            DialogStyle.DESTRUCTIVE_DIALOG
        )
        builder.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three checks must hold, so a cancelled picker, a different request code or a missing
        // intent are all ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == FILE_CHOOSER_REQUEST_CODE && data != null) {
            data.data?.let { uri ->
                contentResolver.takePersistableUriPermission(
                    uri,
                    data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                )
                (presenter as ActionPresenter).run {
                    val isImageVideoOrPdf = FileUtils.isSupportedFile(this@UploadActivity, uri)
                    if (isImageVideoOrPdf) {
                        // fileUri is set before the task is built because the task reads it back
                        // as a string.
                        fileUri = uri
                        setCompleted(true)
                        // The answer is set to the "#uploading" marker while the queued task runs.
                        answer = "#uploading"
                        // The task carries a millisecond timestamp and the action's ids; the last
                        // argument tags the user, for example userId 42 becomes "user:42".
                        taskInteractor.enqueueTask(
                            UploadFileTask(
                                System.currentTimeMillis(), actionModel.companyId,
                                actionModel.courseId, actionModel.chapterId, actionModel.actionId, actionModel.contentType,
                                fileUri?.toString(), String.format("user:%s", actionModel.userId)
                            )
                        )
                        view?.showUploadedFileName(FileUtils.getFileName(this@UploadActivity, uri))
                    } else {
                        // An unsupported file clears fileUri, so nothing is uploaded, and the
                        // too-big dialog is shown.
                        fileUri = null
                        view?.showFileTooBigError()
                    }
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UploadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (applicationContext as Mivetor).component.inject(this)
        attachPresenter(presenter)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
        // Unregisters only when downloadFile registered a receiver; calling unregisterReceiver
        // without a registration would throw.
        downloadReceiver?.let { unregisterReceiver(it) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // On a grant, a blank or null stored answer means there is nothing to fetch, so the
            // picker opens; otherwise the existing answer is downloaded. A denial shows the
            // denied-permissions dialog instead.
            PERMISSIONS_REQUEST_CODE ->
                if (permissionHelper.onStoragePermissionResult(grantResults))
                    (presenter as ActionPresenter).run {
                        val path = studyViewModel?.answer

                        if (path.isNullOrBlank()) {
                            view?.openFilePicker()
                        } else {
                            downloadAnswer()
                        }
                    }
                else
                    permissionHelper.showPermissionsDeniedDialog(this, permissions, grantResults)
        }
    }

    override fun downloadFile(url: String) {
        // The receiver and manager are set up once and reused by later downloads.
        if (downloadReceiver == null) {
            downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val receiver = DownloadCompleteReceiver(this)
            downloadReceiver = receiver
            registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }

        val request = DownloadManager.Request(Uri.parse(url))
        request.setVisibleInDownloadsUi(true)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The file is named after the URL's last path segment, so ".../files/report.pdf" is saved
        // as report.pdf in the public Downloads folder.
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            Uri.parse(url).lastPathSegment
        )
        downloadManager?.enqueue(request)
    }

    override fun showFileTooBigError() {
        showDialogWithAction(
            getString(R.string.file_too_big_error_title),
            getString(R.string.upload_file_too_big_error_message), null,
            DialogStyle.REGULAR_DIALOG
        )
    }

    companion object {

        const val NO_INDEX = 0

        /**
         * Request codes match picker results and permission results back to this screen in
         * onActivityResult and onRequestPermissionsResult.
         */
        private const val FILE_CHOOSER_REQUEST_CODE = 787
        private const val PERMISSIONS_REQUEST_CODE = 3
    }
}
