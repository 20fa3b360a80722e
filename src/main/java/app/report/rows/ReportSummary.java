/*
 * Holds a report's summary: a Header owner, a ReportTarget, a Meta and a single SummaryCell total
 * instead of a list of rows. SummaryCell keeps the fourteen text values of a group row plus a
 * subtotal, all as strings. Nothing here computes totals or checks them against any rows.
 */
package app.report.rows;

import common.Meta;
import common.ReportTarget;
import common.Header;

public class ReportSummary {
	
	public Header owner;
	/**
	 * This is null until setTotal is called or the field is assigned, so callers of getTotal
	 * should expect null.
	 */
	public SummaryCell total;
	public ReportTarget link;
	public Meta config;
	
	/**
	 * No constructor is declared, so every field, subtotal included, is null until set. This
	 * differs from ReportSection.Row, which starts with empty text.
	 */
	public static class SummaryCell {
		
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
		/**
		 * Only text is held here; any summing or formatting is left to whoever calls setSubtotal.
		 */
		public String subtotal;
		
		public String getOwner() { return owner; }
		public String getSubtotal() { return subtotal; }
		public String getCurrency() { return currency; }
		public String getUnit() { return unit; }
		public String getStatus() { return status; }
		public String getCaption() { return caption; }
		public String getStartDate() { return startDate; }
		public String getEndDate() { return endDate; }
		public String getAmount() { return amount; }
		public String getNotes() { return notes; }
		public String getMemo() { return memo; }
		public String getReference() { return reference; }
		public String getRegion() { return region; }
		public String getCategory() { return category; }
		public String getQuantity() { return quantity; }
		
		public void setOwner(String owner) { this.owner = owner; }
		public void setSubtotal(String subtotal) { this.subtotal = subtotal; }
		public void setCurrency(String currency) { this.currency = currency; }
		public void setUnit(String unit) { this.unit = unit; }
		public void setStatus(String status) { this.status = status; }
		public void setCaption(String caption) { this.caption = caption; }
		public void setStartDate(String startDate) { this.startDate = startDate; }
		public void setEndDate(String endDate) { this.endDate = endDate; }
		public void setAmount(String amount) { this.amount = amount; }
		public void setNotes(String notes) { this.notes = notes; }
		public void setMemo(String memo) { this.memo = memo; }
		public void setReference(String reference) { this.reference = reference; }
		public void setRegion(String region) { this.region = region; }
		public void setCategory(String category) { this.category = category; }
		public void setQuantity(String quantity) { this.quantity = quantity; }
		
	}
	
	public ReportTarget getLink() { return link; }
	public Header getOwner() { return owner; }
	public SummaryCell getTotal() { return total; }
	public Meta getConfig() { return config; }
	
	public void setLink(ReportTarget link) { this.link = link; }
	public void setOwner(Header owner) { this.owner = owner; }
	/**
	 * This keeps the given cell object itself, so changes made to it after the call show up
	 * through getTotal.
	 */
	public void setTotal(SummaryCell total) { this.total = total; }
	public void setConfig(Meta config) { this.config = config; }
	
}
