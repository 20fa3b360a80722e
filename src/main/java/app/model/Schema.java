/*
 * Holds one table-like schema definition as a mutable bean with the same header, parent and
 * options fields as Index, plus a list of Column descriptors. Accessors read and write the fields
 * directly without validation, and every field starts as null until assigned.
 */
package app.model;

import common.Header;
import common.Meta;
import common.ReportTarget;

import java.util.List;

public class Schema {

	public ReportTarget header;
	public Header parent;
	public Meta options;
	/**
	 * Stored by reference: setColumns keeps the given list itself, so later edits to that list are
	 * seen through getColumns.
	 */
	public List<Column> columns;
	
	public ReportTarget getHeader() {
		return header;
	}
	public Header getParent() {
		return parent;
	}
	public List<Column> getColumns() {
		return columns;
	}
	public Meta getOptions() {
		return options;
	}
	public void setHeader(ReportTarget header) {
		this.header = header;
	}
	public void setParent(Header parent) {
		this.parent = parent;
	}
	public void setColumns(List<Column> columns) {
		this.columns = columns;
	}
	public void setOptions(Meta options) {
		this.options = options;
	}
	
	
	public static class Column {

		public String label;
		public String alias;
		public String hint;
		public String comment;
		/**
		 * Scale is read back through getPrecision and written through setScale; no other accessor
		 * touches it.
		 */
		public String scale;
		public String length;
		/**
		 * typeName is written by setTypeName and read by getType.
		 */
		public String typeName;
		/**
		 * Nullable, length and scale are held as strings, not numbers or booleans, and no
		 * conversion happens here.
		 */
		public String nullable;
		public String defaultValue;
		
		public String getLabel() {
			return label;
		}
		public String getAlias() {
			return alias;
		}
		public String getHint() {
			return hint;
		}
		public String getComment() {
			return comment;
		}
		public String getPrecision() {
			return scale;
		}
		public String getLength() {
			return length;
		}
		public String getNullable() {
			return nullable;
		}
		public String getDefaultValue() {
			return defaultValue;
		}
		public void setLabel(String label) {
			this.label = label;
		}
		public void setAlias(String alias) {
			this.alias = alias;
		}
		public void setHint(String hint) {
			this.hint = hint;
		}
		public void setComment(String comment) {
			this.comment = comment;
		}
		public void setScale(String scale) {
			this.scale = scale;
		}
		public void setLength(String length) {
			this.length = length;
		}
		public void setNullable(String nullable) {
			this.nullable = nullable;
		}
		public void setTypeName(String typeName) {
			this.typeName = typeName;
		}
		public void setDefaultValue(String defaultValue) {
			this.defaultValue = defaultValue;
		}
		public String getType() {
			return typeName;
		}
	}
	
}
