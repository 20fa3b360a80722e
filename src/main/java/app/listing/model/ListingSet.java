/*
 * Holds a listing set: the same kind of section, header and meta objects used by ListingGroup,
 * plus a list of key/value Pair entries and a list of Token entries that each carry a name, value
 * and type string. Fields are public and have getters and setters that store and return the given
 * objects as they are.
 */
package app.listing.model;

import common.Header;
import common.Meta;
import common.ReportTarget;

import java.util.List;

public class ListingSet {

    public ReportTarget section;

    public Header header;
    public Meta meta;

    /**
     * setPairs and setTokens keep the caller's list rather than a copy, and both lists stay null
     * until set.
     */
    public List<Pair> pairs;

    public List<Token> tokens;

    public ReportTarget getSection() { return section; }
    public Header getHeader() { return header; }
    public Meta getMeta() { return meta; }
    public List<Pair> getPairs() { return pairs; }

    public void setSection(ReportTarget value) { this.section = value; }
    public void setHeader(Header value) { this.header = value; }
    public void setMeta(Meta value) { this.meta = value; }
    public void setPairs(List<Pair> value) { this.pairs = value; }

    public List<Token> getTokens() {
        return tokens;
    }

    public void setTokens(List<Token> tokens) {
        this.tokens = tokens;
    }

    /**
     * Token's type is a free string, and nothing here limits which values it may take.
     */
    public static class Token {
        public String name;
        public String value;
        public String type;

        public String getName() { return this.name; }
        public void setName(String name) { this.name = name; }

        public String getValue() { return this.value; }
        public void setValue(String value) { this.value = value; }

        public void setType(String type) { this.type = type; }
        public String getType() { return this.type; }
    }

    public static class Pair {
        public String key;
        public String value;

        public String getKey() { return key; }
        public String getValue() { return value; }

        public void setKey(String value) { this.key = value; }
        public void setValue(String value) { this.value = value; }
    }
}
