/*
 * Holds one group of report rows as a plain mutable container: an owning Header, a ReportTarget, a
 * Meta, and a list of RowCell entries whose values are all kept as text. Every field is public and
 * also has a getter and setter, so callers may read and write either way, and nothing checks,
 * parses or normalizes the values.
 */
package app.report.rows;

import common.Meta;
import common.ReportTarget;
import common.Header;

import java.util.List;

public class ReportGroup {
	
	/**
	 * This group-level owner is a Header, while RowCell.owner is a plain String, so the two are
	 * not interchangeable.
	 */
	public Header owner;
	public ReportTarget link;
	/**
	 * This is null until setRows is called or the field is assigned, so readers should check
	 * before iterating.
	 */
	public List<RowCell> rows;
	public Meta config;
	
	/**
	 * No constructor is declared, so each of the fourteen fields starts as null, not empty text,
	 * until it is set.
	 */
	public static class RowCell {
		
		public String caption;
		public String amount;
		public String currency;
		public String status;
		public String notes;
		public String reference;
		public String region;
		public String category;
		public String quantity;
		public String unit;
		public String startDate;
		public String endDate;
		public String memo;
		public String owner;
		
		public String getMemo() { return memo; }
		public String getOwner() { return owner; }
		public String getCaption() { return caption; }
		public String getQuantity() { return quantity; }
		public String getCurrency() { return currency; }
		public String getStartDate() { return startDate; }
		public String getUnit() { return unit; }
		public String getEndDate() { return endDate; }
		public String getAmount() { return amount; }
		public String getStatus() { return status; }
		public String getNotes() { return notes; }
		public String getReference() { return reference; }
		public String getRegion() { return region; }
		public String getCategory() { return category; }
		
		public void setMemo(String memo) { this.memo = memo; }
		public void setOwner(String owner) { this.owner = owner; }
		public void setCaption(String caption) { this.caption = caption; }
		public void setQuantity(String quantity) { this.quantity = quantity; }
		public void setCurrency(String currency) { this.currency = currency; }
		public void setStartDate(String startDate) { this.startDate = startDate; }
		public void setUnit(String unit) { this.unit = unit; }
		public void setEndDate(String endDate) { this.endDate = endDate; }
		public void setAmount(String amount) { this.amount = amount; }
		public void setStatus(String status) { this.status = status; }
		public void setNotes(String notes) { this.notes = notes; }
		public void setReference(String reference) { this.reference = reference; }
		public void setRegion(String region) { this.region = region; }
		public void setCategory(String category) { this.category = category; }
		
	}
	
	public ReportTarget getLink() { return link; }
	public Header getOwner() { return owner; }
	public List<RowCell> getRows() { return rows; }
	public Meta getConfig() { return config; }
	
	public void setLink(ReportTarget link) { this.link = link; }
	public void setOwner(Header owner) { this.owner = owner; }
	/**
	 * This keeps the caller's list reference itself, so later changes to that list show through
	 * getRows.
	 */
	public void setRows(List<RowCell> rows) { this.rows = rows; }
	public void setConfig(Meta config) { this.config = config; }
	
}
