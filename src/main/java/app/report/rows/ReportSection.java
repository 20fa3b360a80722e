/*
 * Holds one report section: a Header owner, a ReportTarget, a Meta and a list of Row entries, each
 * Row carrying twenty-seven text values. Unlike the row types beside it, Row fills every value
 * with empty text in its constructor, so a new Row reads back "" rather than null for any field
 * never set. All fields are public with matching getters and setters, and no method validates,
 * parses or copies what it stores.
 */
package app.report.rows;

import common.Meta;
import common.ReportTarget;
import common.Header;

import java.util.List;

public class ReportSection {
	
	/**
	 * As in the group type, this owner is a Header while Row.owner is a String.
	 */
	public Header owner;
	public ReportTarget link;
	/**
	 * This starts as null, so a section built without setRows has no list to iterate.
	 */
	public List<Row> rows;
	public Meta config;
	
	/**
	 * Row has every field that ReportGroup.RowCell has, plus thirteen more: identifier,
	 * destination, signature, tag, version, hash, format, summary, priority, code, channel, label
	 * and source.
	 */
	public static class Row {
		
		public String identifier;
		public String caption;
		public String destination;
		public String quantity;
		public String startDate;
		public String reference;
		public String signature;
		public String status;
		public String notes;
		public String tag;
		public String version;
		public String amount;
		public String currency;
		public String region;
		public String category;
		public String unit;
		public String endDate;
		public String hash;
		public String format;
		public String memo;
		public String summary;
		public String owner;
		public String priority;
		public String code;
		public String channel;
		public String label;
		public String source;
		
		/**
		 * Each of the twenty-seven fields is set to "", so calling isEmpty or length on any getter
		 * result works on a fresh Row. That holds only until a setter or direct assignment stores
		 * null.
		 */
		public Row() {
			caption = "";
			amount = "";
			currency = "";
			status = "";
			notes = "";
			reference = "";
			region = "";
			category = "";
			quantity = "";
			unit = "";
			startDate = "";
			endDate = "";
			memo = "";
			owner = "";
			code = "";
			label = "";
			summary = "";
			priority = "";
			channel = "";
			source = "";
			destination = "";
			tag = "";
			version = "";
			format = "";
			identifier = "";
			hash = "";
			signature = "";
		}
		
		/**
		 * Values come back exactly as stored. For example, getAmount on a fresh Row gives "", and
		 * after setAmount("12.50") it gives "12.50", with no trimming or number parsing.
		 */
		public String getIdentifier() { return identifier; }
		public String getCaption() { return caption; }
		public String getDestination() { return destination; }
		public String getQuantity() { return quantity; }
		public String getStartDate() { return startDate; }
		public String getReference() { return reference; }
		public String getSignature() { return signature; }
		public String getStatus() { return status; }
		public String getNotes() { return notes; }
		public String getTag() { return tag; }
		public String getVersion() { return version; }
		public String getAmount() { return amount; }
		public String getCurrency() { return currency; }
		public String getRegion() { return region; }
		public String getCategory() { return category; }
		public String getUnit() { return unit; }
		public String getEndDate() { return endDate; }
		public String getHash() { return hash; }
		public String getFormat() { return format; }
		public String getMemo() { return memo; }
		public String getSummary() { return summary; }
		public String getOwner() { return owner; }
		public String getPriority() { return priority; }
		public String getCode() { return code; }
		public String getChannel() { return channel; }
		public String getLabel() { return label; }
		public String getSource() { return source; }
		
		public void setIdentifier(String identifier) { this.identifier = identifier; }
		public void setCaption(String caption) { this.caption = caption; }
		public void setDestination(String destination) { this.destination = destination; }
		public void setQuantity(String quantity) { this.quantity = quantity; }
		public void setStartDate(String startDate) { this.startDate = startDate; }
		public void setReference(String reference) { this.reference = reference; }
		public void setSignature(String signature) { this.signature = signature; }
		public void setStatus(String status) { this.status = status; }
		public void setNotes(String notes) { this.notes = notes; }
		public void setTag(String tag) { this.tag = tag; }
		public void setVersion(String version) { this.version = version; }
		public void setAmount(String amount) { this.amount = amount; }
		public void setCurrency(String currency) { this.currency = currency; }
		public void setRegion(String region) { this.region = region; }
		public void setCategory(String category) { this.category = category; }
		public void setUnit(String unit) { this.unit = unit; }
		public void setEndDate(String endDate) { this.endDate = endDate; }
		public void setHash(String hash) { this.hash = hash; }
		public void setFormat(String format) { this.format = format; }
		public void setMemo(String memo) { this.memo = memo; }
		public void setSummary(String summary) { this.summary = summary; }
		public void setOwner(String owner) { this.owner = owner; }
		public void setPriority(String priority) { this.priority = priority; }
		public void setCode(String code) { this.code = code; }
		public void setChannel(String channel) { this.channel = channel; }
		public void setLabel(String label) { this.label = label; }
		public void setSource(String source) { this.source = source; }
		
	}
	
	public ReportTarget getLink() { return link; }
	public Header getOwner() { return owner; }
	public List<Row> getRows() { return rows; }
	public Meta getConfig() { return config; }
	
	public void setLink(ReportTarget link) { this.link = link; }
	public void setOwner(Header owner) { this.owner = owner; }
	/**
	 * This stores the caller's list reference as is, so edits to that list after the call are
	 * visible through getRows.
	 */
	public void setRows(List<Row> rows) { this.rows = rows; }
	public void setConfig(Meta config) { this.config = config; }
	
}
