package templates;

import app.fragments.CourseTemplateFragment;

import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.ellazo.curators.program.ProgramDetailsCallback;

import databinding.ItemTemplateBinding;

/**
 * A template card: shows the template's title and category text; tapping the card hands the
 * template's details to the listener, which creates a program from it.
 */
public final class TemplateViewHolder extends BaseViewHolder<TemplateItem> {
    public final ItemTemplateBinding binding;
    public final ProgramDetailsCallback listener;

    public TemplateViewHolder(ItemTemplateBinding binding, ProgramDetailsCallback listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void bindItem(TemplateItem item) {
        CourseTemplateFragment template = item.template;
        binding.title.setText(template.title);
        binding.category.setText(template.categoryText);
        // Templates carry no description of their own.
        binding.card.setOnClickListener(v -> listener.saveProgramDetails(template.id, template.title, null,
                template.language, template.category, template.categoryText, template.difficulty));
    }
}
