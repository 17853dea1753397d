/*
 * Mutable entry whose no-argument constructor leaves every field at its default, so callers fill
 * the public fields directly. The type string picks one of three layout ids, and getContent hands
 * the content field to LabelledEntry users. equals and hashCode cover all thirteen fields, so
 * reassigning any field changes equality and the hash.
 */
package app.menu;

import java.util.Objects;

public final class CertificateItem extends LabelledEntry {
    public String name;
    public String issuer;
    public String subject;
    public String serial;
    public String content;
    public String type;
    public String url;
    public String date;
    public String note;
    public int version;
    public boolean checked = false;
    public boolean selected = false;
    public boolean active = false;

    public CertificateItem() {
    }

    @Override
    public int getLayoutResId() {
        // Constant-first comparison makes a null type fall through to 1; matching is
        // case-sensitive, so "quote" gives 2 but "Quote" gives 1.
        final String kind = type;
        if ("certificate".equals(kind)) {
            return 3;
        }
        if ("quote".equals(kind)) {
            return 2;
        }
        return 1;
    }

    @Override
    public String getContent() {
        // Returns the field as is, null if never set.
        return content;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Exact class check; the class is final, so only another CertificateItem can match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CertificateItem other = (CertificateItem) obj;
        if (!Objects.equals(name, other.name)) return false;
        if (!Objects.equals(issuer, other.issuer)) return false;
        if (!Objects.equals(subject, other.subject)) return false;
        if (!Objects.equals(serial, other.serial)) return false;
        if (!Objects.equals(content, other.content)) return false;
        if (!Objects.equals(type, other.type)) return false;
        if (!Objects.equals(url, other.url)) return false;
        if (!Objects.equals(date, other.date)) return false;
        if (!Objects.equals(note, other.note)) return false;
        if (version != other.version) return false;
        if (checked != other.checked) return false;
        if (selected != other.selected) return false;
        return active == other.active;
    }

    @Override
    public int hashCode() {
        // Folds all thirteen fields, with strings counting 0 when null and flags 1 or 0; version
        // enters with a 961 multiplier instead of 31.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (issuer != null ? issuer.hashCode() : 0);
        result = 31 * result + (subject != null ? subject.hashCode() : 0);
        result = 31 * result + (serial != null ? serial.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (note != null ? note.hashCode() : 0);
        // 961 = 31 * 31
        result = 961 * result + version;
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (active ? 1 : 0);
        return result;
    }
}
