/*
 * Holds a report set: a section target, header and meta object, one ReportDetail that describes
 * the report as a whole, and a list of ReportItem entries. ReportDetail and ReportItem each carry
 * the same eleven string fields as ReportGroup.ReportRow. All fields are public and have accessors
 * that store and return values unchanged, with no checks or copies.
 */
package app.report.model;

import common.Header;
import common.Meta;
import common.ReportTarget;

import java.util.List;

public class ReportSet {

    public ReportTarget section;
    public Header header;
    public Meta meta;
    /**
     * detail is a single object, not a list, and it is null until setDetail is called.
     */
    public ReportDetail detail;

    /**
     * setItems stores the caller's list itself, so later changes to that list show through
     * getItems.
     */
    public List<ReportItem> items;

    public ReportTarget getSection() { return section; }
    public Header getHeader() { return header; }
    public ReportDetail getDetail() { return detail; }
    public List<ReportItem> getItems() { return items; }
    public Meta getMeta() { return meta; }

    public void setSection(ReportTarget value) { this.section = value; }
    public void setHeader(Header value) { this.header = value; }
    public void setDetail(ReportDetail value) { this.detail = value; }
    public void setItems(List<ReportItem> value) { this.items = value; }
    public void setMeta(Meta value) { this.meta = value; }

    /**
     * Fields here are declared in more than one place, with notes and date placed among the
     * accessors. Java treats field position in a class body the same either way, so all eleven are
     * ordinary instance fields.
     */
    public static class ReportDetail {
        public String title;
        public String code;
        public String category;
        public String summary;
        public String status;
        public String owner;
        public String region;
        public String author;
        public String location;

        public String getTitle() { return title; }
        public void setTitle(String value) { this.title = value; }

        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }

        public String notes;

        public String getCategory() { return category; }
        /**
         * Every other setter in these files is named set plus the field name, but the category
         * setter is setCategoryValue. Callers must use this name, since ReportDetail has no
         * setCategory.
         */
        public void setCategoryValue(String value) { this.category = value; }

        public String getSummary() { return summary; }
        public void setSummary(String value) { this.summary = value; }

        public String getStatus() { return status; }
        public void setStatus(String value) { this.status = value; }

        public String getOwner() { return owner; }
        public void setOwner(String value) { this.owner = value; }

        public String getRegion() { return region; }
        public void setRegion(String value) { this.region = value; }

        public String getNotes() { return notes; }
        public void setNotes(String value) { this.notes = value; }

        public String getAuthor() { return author; }
        public void setAuthor(String value) { this.author = value; }

        public String getLocation() { return location; }
        public void setLocation(String value) { this.location = value; }

        /**
         * date is kept as an unchecked string, as in the other report classes.
         */
        public String date;

        public String getDate() { return date; }
        public void setDate(String value) { this.date = value; }
    }


    /**
     * ReportItem declares notes, category, owner and region after its accessors. The accessors
     * above can still use them, because Java resolves fields across the whole class body.
     */
    public static class ReportItem {
        public String title;
        public String author;
        public String date;
        public String summary;
        public String status;
        public String code;
        public String location;

        public String getLocation() { return this.location; }
        public String getDate() { return this.date; }
        public String getStatus() { return this.status; }
        public String getNotes() { return this.notes; }
        public String getAuthor() { return this.author; }
        public String getSummary() { return this.summary; }
        public String getTitle() { return this.title; }
        public String getCategory() { return this.category; }
        public String getOwner() { return this.owner; }
        public String getRegion() { return this.region; }
        public String getCode() { return this.code; }

        public void setLocation(String value) { this.location = value; }
        public void setDate(String value) { this.date = value; }
        public void setStatus(String value) { this.status = value; }
        public void setNotes(String value) { this.notes = value; }
        public void setAuthor(String value) { this.author = value; }
        public void setSummary(String value) { this.summary = value; }
        public void setTitle(String value) { this.title = value; }
        public void setCategory(String value) { this.category = value; }
        public void setOwner(String value) { this.owner = value; }
        public void setRegion(String value) { this.region = value; }
        public void setCode(String value) { this.code = value; }

        public String notes;
        public String category;
        public String owner;
        public String region;
    }
}
