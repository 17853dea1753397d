/*
 * Runs a bottom-sheet dialog that asks a presenter to generate or improve text and lets the user
 * page through the returned versions. The host activity or parent fragment must implement
 * GenerateTextListener. The fragment arguments supply the organization, course, chapter and action
 * ids, which go to the presenter for both tracking and generation. The presenter is built and
 * attached in onCreate and detached in onDestroyView, and between those calls it drives the view
 * through the GenerateTextView callbacks. Button and paging clicks are handled by separate
 * listener classes that are handed this fragment.
 */
package app.curators.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.aitext.GenerateTextPresenter
import app.chapter.GenerateTextRepository
import com.mivetor.app.R
import com.mivetor.app.view.base.BaseBottomSheetFragment
import com.mivetor.app.view.mivetor.Mivetor
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import ui.AiTextDialogBinding
import javax.inject.Inject

class GenerateTextFragment : BaseBottomSheetFragment(), GenerateTextPresenter.GenerateTextView {

    var listener: GenerateTextListener? = null

    private var _binding: AiTextDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var presenter: GenerateTextPresenter

    companion object {
        /**
         * Argument key for existing text; when it is non-blank, generation starts as soon as the
         * view is created.
         */
        const val CURRENT_TEXT = "CURRENT_TEXT"
        const val EVENT_TEXT_GENERATION_CLICKED = "Ai Text Generator Icon Clicked"
        const val MIVETOR_ACTION = "Action"
        const val MIVETOR_SESSION = "Session"
        const val MIVETOR_PROGRAM = "Program"
    }

    interface GenerateTextListener {
        abstract fun onTextGenerated(text: String?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The activity is checked first, so it wins over a parent fragment; if neither implements
        // the listener, attaching fails.
        when {
            context is GenerateTextListener -> this.listener = context
            parentFragment != null && parentFragment is GenerateTextListener -> {
                this.listener = parentFragment as GenerateTextListener
            }

            else -> throw RuntimeException("GenerateTextListener not implemented")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is built from the app's component (javac compiles the component, which
        // cannot name this Kotlin class in an inject method).
        val component = (requireContext().applicationContext as Mivetor).component
        presenter = GenerateTextPresenter(GenerateTextRepository(component.courseListMapper().planner),
            component.analyticsTrackerProvider.get(), component.preferencesStore(), component.appModule.provideScheduler(),
            component.disposablesProvider.get())

        // Attached here so that it is ready for the tracking call in onViewCreated.
        presenter.attachView(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Variant 0 opens the sheet expanded and tolerates a missing sheet view.
        dialog.setOnShowListener(BottomSheetShowListener(0))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AiTextDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The source label is chosen in order: a non-blank actionId gives Action, else a non-blank
        // chapterId gives Session, else Program. For example, chapterId "c1" with a blank actionId
        // gives Session.
        presenter.trackGenerateTextEvent(
            EVENT_TEXT_GENERATION_CLICKED,
            if (!this.requireArguments().getString("actionId").isNullOrBlank()
            ) MIVETOR_ACTION else if (!this.requireArguments().getString("chapterId").isNullOrBlank()
            ) MIVETOR_SESSION else MIVETOR_PROGRAM,
            this.requireArguments().getString("courseId") ?: "",
            this.requireArguments().getString("chapterId"),
            this.requireArguments().getString("actionId")
        )
        // Submit starts disabled and dimmed.
        binding.submit.isEnabled = false
        binding.submit.alpha = 0.5f
        val text = arguments?.getString(CURRENT_TEXT)
        if (!text.isNullOrBlank()) {
            // The prompt prefixes the text with an instruction, while the raw text is passed
            // separately. For example, "Hi" becomes the prompt "Please improve the following text:
            // Hi" with the raw text "Hi".
            generateText("Please improve the following text: ${arguments?.getString(CURRENT_TEXT)}", arguments?.getString(CURRENT_TEXT) ?: "")
        } else {
            binding.hintGroup.visibility = View.VISIBLE
        }

        setupClickListeners()

        // This fragment itself is passed as the touch listener.
        binding.mainScrollLayout.setOnTouchListener(this)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
        presenter.detachView()
        // The binding is released last, so the steps above can still reach the views.
        _binding = null
    }

    private fun setupClickListeners() {
        // One listener class serves all four buttons, and the integer tells it which button it is
        // attached to.
        binding.close.setOnClickListener(AiTextActionClickListener(this, 0))

        binding.submit.setOnClickListener(AiTextActionClickListener(this, 1))

        binding.refresh.setOnClickListener(AiTextActionClickListener(this, 2))

        binding.paste.setOnClickListener(AiTextActionClickListener(this, 3))

        binding.input.addTextChangedListener(AiTextWatcher(this))
    }

    override fun onResetComplete() {
        binding.progressBar.hide(0)
    }

    override fun showLoading() {
        binding.contentGroup.visibility = View.GONE
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.input.windowToken, 0)
    }

    override fun showGeneratedTexts(
        originalText: String,
        generatedTexts: List<String>
    ) {
        binding.contentGroup.visibility = View.VISIBLE
        binding.generatedText.setHtml(generatedTexts.last())
        // The tag keeps the original text; showError treats a non-null tag as proof that a result
        // was shown before.
        binding.refresh.tag = originalText
        // The counter starts on the last page; three results show "3/3".
        binding.pageCounter.text = "${generatedTexts.size}/${generatedTexts.size}"
        binding.switcher.visibility = if (generatedTexts.size > 1) View.VISIBLE else View.GONE
        // The display starts on the last text, so Next loses its background and Previous is
        // highlighted.
        binding.nextButton.background = null
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_button_lake_blue)
        binding.previousButton.background = drawable
        // Paging starts at the last generated text
        val selectedIndex = Ref.IntRef()
        // With three texts, the index starts at 2.
        selectedIndex.element = generatedTexts.size - 1

        // Both pager listeners share this IntRef, so a move made by either button is seen by the
        // other.
        binding.previousButton.setOnClickListener(
            GeneratedTextPagerClickListener(
                selectedIndex,
                this,
                generatedTexts
            )
        )

        binding.nextButton.setOnClickListener(
            GeneratedTextPagerClickListener(
                selectedIndex,
                generatedTexts,
                this
            )
        )

        // Children are enabled only when there was non-blank original text.
        setChildrenEnabled(!originalText.isBlank())
    }

    override fun showError(throwable: Throwable) {
        // After an error, enablement follows whatever is in the input field.
        setChildrenEnabled(!binding.input.text.toString().isBlank())
        // A null tag means no result has been shown yet, so only the generated-text view is
        // revealed; otherwise the whole content group is restored.
        if (binding.refresh.tag == null) {
            binding.generatedText.visibility = View.VISIBLE
        } else binding.contentGroup.visibility = View.VISIBLE
    }

    override fun onGenerationStarted() {
        binding.progressBar.show(0)
    }

    fun generateText(text: String, rawText: String) {
        // Missing organization and course ids become empty strings, while chapter and action ids
        // may be null.
        presenter.generateText(
            text,
            rawText,
            this.requireArguments().getString("organizationId") ?: "",
            this.requireArguments().getString("courseId") ?: "",
            this.requireArguments().getString("chapterId"),
            this.requireArguments().getString("actionId")
        )
    }

    fun setResultVisible(visible: Boolean) {
        binding.contentGroup.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setChildrenEnabled(b: Boolean) {
        // Only direct children are affected; disabled ones are dimmed to 0.5 alpha.
        for (i in 0 until binding.generateParent.childCount) {
            val view = binding.generateParent.getChildAt(i)
            view.isEnabled = b
            view.alpha = if (b) 1.0f else 0.5f
        }
    }
}
