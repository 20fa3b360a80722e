/*
 * Holds one index definition as a plain mutable bean: a ReportTarget header, a Header parent, Meta
 * options and an ordered list of IndexColumn entries. Every field is public and also has a getter
 * and setter that read or write that same field with no checks, so direct assignment and setter
 * calls behave alike.
 */
package app.model;

import common.Header;
import common.Meta;
import common.ReportTarget;

import java.util.List;

public class Index {

	
	public ReportTarget header;
	public Header parent;
	public Meta options;
	/**
	 * setColumns keeps the caller's list itself rather than a copy, so later edits to that list
	 * are seen through getColumns; the field stays null until set.
	 */
	public List<IndexColumn> columns;

	public ReportTarget getHeader() {
		return header;
	}
	
	public Header getParent() {
		return parent;
	}
	public Meta getOptions() {
		return options;
	}
	public List<IndexColumn> getColumns() {
		return columns;
	}
	
	public void setHeader(ReportTarget header) {
		this.header = header;
	}
	
	public void setParent(Header parent) {
		this.parent = parent;
	}
	public void setOptions(Meta options) {
		this.options = options;
	}
	public void setColumns(List<IndexColumn> columns) {
		this.columns = columns;
	}
	
	
	public static class IndexColumn {
		public String columnName;
		public String collation;
		public String sortOrder;
		public String prefix;
		public String expression;
		public String getExpression() {
			return expression;
		}
		public String getSortOrder() {
			return sortOrder;
		}
		public String getColumnName() {
			return columnName;
		}
		public String getCollation() {
			return collation;
		}
		public String getPrefix() {
			return prefix;
		}
		public void setExpression(String expression) {
			this.expression = expression;
		}
		public void setSortOrder(String sortOrder) {
			this.sortOrder = sortOrder;
		}
		public void setCollation(String collation) {
			this.collation = collation;
		}
		public void setPrefix(String prefix) {
			this.prefix = prefix;
		}
		public void setColumnName(String columnName) {
			this.columnName = columnName;
		}
	}
}
