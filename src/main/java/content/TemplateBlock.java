/*
 * A templated block laid out with id 0. It pairs a fixed template holding greeting and name
 * placeholders with salutation, name, a count and an offset. It also holds header, footer, tag,
 * items, prefix, suffix, icon, colour and five show flags. Most fields are final and set once by
 * the constructor; salutation, template, offset, title, subtitle, caption and name stay mutable.
 * Equality and hashing cover every field except companyId and courseId.
 */
package content;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TemplateBlock extends Block {
    public final List<String> items;
    public final boolean enabled;
    public final String header;
    public final boolean ready;
    public String salutation;
    public final int count;
    public final String footer;
    public String template;
    public int offset;
    public final String prefix;
    public final String suffix;
    public final String iconName;
    public final String colorHex;
    public String title;
    public String subtitle;
    public String caption;
    public final String tag;
    public String name;
    public final boolean showTitle;
    public final boolean showSubtitle;
    public final boolean showCaption;
    public final boolean showFooter;
    public final boolean showTag;
    // Both builders (ChatSyncTask, ChapterDownloadTask) pass the company and course ids first.
    public final String companyId;
    public final String courseId;

    /**
     * Parameters are positional and mostly Strings, so swapping two of them still compiles, and
     * their order differs from the field order. companyId and courseId receive the title and
     * subtitle arguments; they keep those values even if title or subtitle are later reassigned.
     */
    public TemplateBlock(String title, String subtitle, String caption, String salutation, String name, int count, String header, String footer, String tag, ArrayList items, boolean enabled, String prefix, String suffix, String colorHex, String iconName, boolean showTitle, boolean showSubtitle, boolean showCaption, boolean showFooter, boolean showTag) {
        this.companyId = title;
        this.courseId = subtitle;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.salutation = salutation;
        // Every new block starts with this same template. It is compared and hashed like the other
        // fields, so replacing it changes equality.
        this.template = "{{greeting}} <b>{{name}}</b>";
        this.name = name;
        this.count = count;
        // Offset (the session chat's message count the header shows) starts at zero, its builder sets it; ready is always true for new instances.
        this.offset = 0;
        this.header = header;
        this.footer = footer;
        this.tag = tag;
        // The list reference is stored as passed, so later changes the caller makes to it show
        // through here and in equals and hashCode.
        this.items = items;
        this.enabled = enabled;
        this.ready = true;
        this.prefix = prefix;
        this.suffix = suffix;
        this.colorHex = colorHex;
        this.iconName = iconName;
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.showCaption = showCaption;
        this.showFooter = showFooter;
        this.showTag = showTag;
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TemplateBlock.class != obj.getClass()) {
            return false;
        }
        TemplateBlock templateBlock = (TemplateBlock) obj;
        // Each field compared here is also hashed below; keep the two lists in step.
        if (this.count != templateBlock.count || this.offset != templateBlock.offset || this.enabled != templateBlock.enabled || this.ready != templateBlock.ready || !Objects.equals(this.salutation, templateBlock.salutation) || !Objects.equals(this.items, templateBlock.items) || !Objects.equals(this.title, templateBlock.title) || !Objects.equals(this.subtitle, templateBlock.subtitle) || !Objects.equals(this.caption, templateBlock.caption) || !Objects.equals(this.template, templateBlock.template) || !Objects.equals(this.name, templateBlock.name) || !Objects.equals(this.header, templateBlock.header) || !Objects.equals(this.prefix, templateBlock.prefix) || !Objects.equals(this.suffix, templateBlock.suffix) || !Objects.equals(this.colorHex, templateBlock.colorHex) || !Objects.equals(this.iconName, templateBlock.iconName) || !Objects.equals(this.tag, templateBlock.tag) || this.showTitle != templateBlock.showTitle || this.showSubtitle != templateBlock.showSubtitle || this.showCaption != templateBlock.showCaption || this.showFooter != templateBlock.showFooter || this.showTag != templateBlock.showTag || !Objects.equals(this.footer, templateBlock.footer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mutable fields such as salutation, offset and title feed the hash. Changing one while
        // the block is in a HashSet, or used as a HashMap key, leaves it unreachable there.
        int hash = (this.salutation != null ? this.salutation.hashCode() : 0) * 31;
        hash = (hash + (this.template != null ? this.template.hashCode() : 0)) * 31;
        hash = (((hash + (this.name != null ? this.name.hashCode() : 0)) * 31 + this.count) * 31 + this.offset) * 31;
        hash = (hash + (this.header != null ? this.header.hashCode() : 0)) * 31;
        hash = (hash + (this.footer != null ? this.footer.hashCode() : 0)) * 31;
        // A List hash depends on element order, so the same strings in another order give another
        // hash and are also unequal under List.equals.
        hash = (((hash + (this.items != null ? this.items.hashCode() : 0)) * 31 + (this.enabled ? 1 : 0)) * 31
                + (this.ready ? 1 : 0)) * 31;
        hash = (hash + (this.prefix != null ? this.prefix.hashCode() : 0)) * 31;
        hash = (hash + (this.suffix != null ? this.suffix.hashCode() : 0)) * 31;
        hash = (hash + (this.colorHex != null ? this.colorHex.hashCode() : 0)) * 31;
        hash = (hash + (this.iconName != null ? this.iconName.hashCode() : 0)) * 31;
        hash = (hash + (this.title != null ? this.title.hashCode() : 0)) * 31;
        hash = (hash + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31;
        hash = (hash + (this.caption != null ? this.caption.hashCode() : 0)) * 31;
        return (((((hash + (this.tag != null ? this.tag.hashCode() : 0)) * 31 + (this.showTitle ? 1 : 0)) * 31
                + (this.showSubtitle ? 1 : 0)) * 31 + (this.showCaption ? 1 : 0)) * 31 + (this.showFooter ? 1 : 0)) * 31
                + (this.showTag ? 1 : 0);
    }
}
