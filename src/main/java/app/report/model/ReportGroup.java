/*
 * Holds a group of report rows under a section target, header and meta object from the common
 * package. Each ReportRow is a flat record of eleven string fields: category, owner and region,
 * then the entry's title, author, date, summary, status, code, location and notes. Every field is
 * public and has a matching getter and setter that store and return the value unchanged.
 */
package app.report.model;

import common.Header;
import common.Meta;
import common.ReportTarget;

import java.util.List;

public class ReportGroup {

    public ReportTarget section;
    public Header header;
    public Meta meta;

    /**
     * setRows keeps the caller's list rather than a copy, so rows added to it later appear here
     * too. rows is null until set.
     */
    public List<ReportRow> rows;

    public List<ReportRow> getRows() { return rows; }
    public ReportTarget getSection() { return section; }
    public Header getHeader() { return header; }
    public Meta getMeta() { return meta; }

    public void setRows(List<ReportRow> value) { this.rows = value; }
    public void setSection(ReportTarget value) { this.section = value; }
    public void setHeader(Header value) { this.header = value; }
    public void setMeta(Meta value) { this.meta = value; }

    public static class ReportRow {

        /**
         * ReportSet.ReportItem has these same eleven fields, but the two classes are unrelated
         * types, so moving a row between them means copying field by field.
         */
        public String category;
        public String owner;
        public String region;

        public String title;
        public String author;
        /**
         * date is a plain string, and no format is checked or parsed here.
         */
        public String date;
        public String summary;
        public String status;
        public String code;
        public String location;
        public String notes;

        public String getAuthor() { return this.author; }
        public String getStatus() { return this.status; }
        public String getLocation() { return this.location; }
        public String getSummary() { return this.summary; }
        public String getRegion() { return this.region; }
        public String getNotes() { return this.notes; }
        public String getCategory() { return this.category; }
        public String getOwner() { return this.owner; }
        public String getDate() { return this.date; }
        public String getTitle() { return this.title; }
        public String getCode() { return this.code; }

        public void setAuthor(String value) { this.author = value; }
        public void setStatus(String value) { this.status = value; }
        public void setLocation(String value) { this.location = value; }
        public void setSummary(String value) { this.summary = value; }
        public void setRegion(String value) { this.region = value; }
        public void setNotes(String value) { this.notes = value; }
        public void setCategory(String value) { this.category = value; }
        public void setOwner(String value) { this.owner = value; }
        public void setDate(String value) { this.date = value; }
        public void setTitle(String value) { this.title = value; }
        public void setCode(String value) { this.code = value; }
    }
}
