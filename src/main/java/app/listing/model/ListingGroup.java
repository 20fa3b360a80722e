/*
 * Holds one group of listing data: a section target, a header and a meta object from the common
 * package, plus lists of Label and Tag entries. Every field is public and also has a plain getter
 * and setter, so callers can read or write state either way with the same effect. No method checks
 * or copies its input.
 */
package app.listing.model;

import common.Header;
import common.Meta;
import common.ReportTarget;

import java.util.List;

public class ListingGroup {

    public ReportTarget section;
    public Header header;
    public Meta meta;

    /**
     * setLabels and setTags keep the caller's list itself, and the getters return that same list,
     * so a change made through either side shows in both. Both lists are null until set.
     */
    public List<Label> labels;
    public List<Tag> tags;

    public ReportTarget getSection() { return section; }
    public Header getHeader() { return header; }
    public List<Label> getLabels() { return labels; }
    public Meta getMeta() { return meta; }
    public List<Tag> getTags() { return tags; }

    public void setSection(ReportTarget value) { this.section = value; }
    public void setHeader(Header value) { this.header = value; }
    public void setLabels(List<Label> value) { this.labels = value; }
    public void setMeta(Meta value) { this.meta = value; }
    public void setTags(List<Tag> value) { this.tags = value; }

    /**
     * Label and Tag hold the same three strings but are separate types, so a list of one cannot be
     * passed where the other is expected.
     */
    public static class Label {
        public String style;
        public String name;
        public String text;

        public String getStyle() { return this.style; }
        public String getName() { return this.name; }
        public String getText() { return this.text; }

        public void setStyle(String style) { this.style = style; }
        public void setName(String name) { this.name = name; }
        public void setText(String text) { this.text = text; }
    }

    public static class Tag {
        public String style;
        public String name;
        public String text;

        public String getStyle() { return this.style; }
        public String getName() { return this.name; }
        public String getText() { return this.text; }

        public void setStyle(String style) { this.style = style; }
        public void setName(String name) { this.name = name; }
        public void setText(String text) { this.text = text; }
    }
}
