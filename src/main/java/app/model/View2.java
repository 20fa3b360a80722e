/*
 * Describes a view as a mutable bean: shared header, parent and options fields, a name, one Join
 * and an ordered list of ViewField entries. ViewField and Join declare identical fields and
 * identical accessor mappings, and both refer to Option values for defaults and sorting. Several
 * accessors read or write a field whose name differs from the accessor's, so trace each pair below
 * before renaming anything.
 */
package app.model;

import common.Header;
import common.Meta;
import common.ReportTarget;

import java.util.List;

public class View2 {
	public ReportTarget header;
	public Header parent;
	public Meta options;
	
	public String name;
	/**
	 * Only one Join is held; there is no list of joins.
	 */
	public Join join;
	
	/**
	 * setFields keeps the caller's list itself, so later edits to it are seen through getFields.
	 */
	public List<ViewField> fields;
	
	public ReportTarget getHeader() {
		return header;
	}
	public Header getParent() {
		return parent;
	}
	public String getName() {
		return name;
	}
	public Join getJoin() {
		return join;
	}

	public Meta getOptions() {
		return options;
	}
	public List<ViewField> getFields() {
		return fields;
	}
	public void setHeader(ReportTarget header) {
		this.header = header;
	}
	public void setParent(Header parent) {
		this.parent = parent;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setJoin(Join join) {
		this.join = join;
	}
	public void setOptions(Meta options) {
		this.options = options;
	}
	public void setFields(List<ViewField> fields) {
		this.fields = fields;
	}
	
	

	public static class ViewField {

		public String columnName;
		public String tableName;
		public String fieldName;
		public String aliasName;
		public String label;
		public String hint;
		/**
		 * alias is written by setTypeName and read by getType, while getAlias and setAlias use
		 * aliasName instead.
		 */
		public String alias;
		public String expression;
		/**
		 * This string is what getComment returns and setComment stores; it is separate from the
		 * Option returned by getSortOption.
		 */
		public String sortOption;
		/**
		 * defaultOption pairs with getDefaultOptionValue and setDefaultOptionValue, sortOptionItem
		 * with getSortOption and setSortOptionItem, and defaultOptionItem with getDefaultOption
		 * and setDefaultOptionItem.
		 */
		public Option defaultOption;
		public Option sortOptionItem;
		public Option defaultOptionItem;
		
		
		public String getFieldName() {
			return fieldName;
		}
		public String getTableName() {
			return tableName;
		}
		public String getComment() {
			return sortOption;
		}
		
		public String getAlias() {
			return aliasName;
		}
		public String getLabel() {
			return label;
		}
		public String getHint() {
			return hint;
		}
		public String getColumnName() {
			return columnName;
		}
		public Option getDefaultOptionValue() {
			return defaultOption;
		}
		public Option getSortOption() {
			return sortOptionItem;
		}
		public Option getDefaultOption() {
			return defaultOptionItem;
		}
		public String getExpression() {
			return expression;
		}
		public void setFieldName(String fieldName) {
			this.fieldName = fieldName;
		}
		public void setTableName(String tableName) {
			this.tableName = tableName;
		}
		public void setComment(String comment) {
			this.sortOption = comment;
		}
		public void setAlias(String aliasName) {
			this.aliasName = aliasName;
		}
		public void setLabel(String label) {
			this.label = label;
		}
		
		public void setHint(String hint) {
			this.hint = hint;
		}
		public void setColumnName(String columnName) {
			this.columnName = columnName;
		}
		public void setTypeName(String alias) {
			this.alias = alias;
		}
		public void setDefaultOptionValue(Option defaultOption) {
			this.defaultOption = defaultOption;
		}
		public void setSortOptionItem(Option sortOption) {
			this.sortOptionItem = sortOption;
		}
		public void setDefaultOptionItem(Option defaultOption) {
			this.defaultOptionItem = defaultOption;
		}
		public void setExpression(String expression) {
			this.expression = expression;
		}
		public String getType() {
			return alias;
		}
	}
	/**
	 * Join repeats every ViewField field and accessor mapping, including getComment reading
	 * sortOption and getType reading alias; the two classes share no code, so a change to one is
	 * not reflected in the other.
	 */
	public static class Join {

		public String columnName;
		public String tableName;
		public String fieldName;
		public String aliasName;
		public String label;
		public String hint;
		/**
		 * As in ViewField, setTypeName writes alias, while getAlias reads aliasName.
		 */
		public String alias;
		public String expression;
		public String sortOption;
		/**
		 * Same pairing as ViewField: getDefaultOptionValue reads defaultOption, getSortOption
		 * reads sortOptionItem and getDefaultOption reads defaultOptionItem.
		 */
		public Option defaultOption;
		public Option sortOptionItem;
		public Option defaultOptionItem;
		
		
		public String getFieldName() {
			return fieldName;
		}
		public String getTableName() {
			return tableName;
		}
		public String getComment() {
			return sortOption;
		}
		
		public String getAlias() {
			return aliasName;
		}
		public String getLabel() {
			return label;
		}
		public String getHint() {
			return hint;
		}
		public String getColumnName() {
			return columnName;
		}
		public Option getDefaultOptionValue() {
			return defaultOption;
		}
		public Option getSortOption() {
			return sortOptionItem;
		}
		public Option getDefaultOption() {
			return defaultOptionItem;
		}
		public String getExpression() {
			return expression;
		}
		public void setFieldName(String fieldName) {
			this.fieldName = fieldName;
		}
		public void setTableName(String tableName) {
			this.tableName = tableName;
		}
		public void setComment(String comment) {
			this.sortOption = comment;
		}
		public void setAlias(String aliasName) {
			this.aliasName = aliasName;
		}
		public void setLabel(String label) {
			this.label = label;
		}
		
		public void setHint(String hint) {
			this.hint = hint;
		}
		public void setColumnName(String columnName) {
			this.columnName = columnName;
		}
		public void setTypeName(String alias) {
			this.alias = alias;
		}
		public void setDefaultOptionValue(Option defaultOption) {
			this.defaultOption = defaultOption;
		}
		public void setSortOptionItem(Option sortOption) {
			this.sortOptionItem = sortOption;
		}
		public void setDefaultOptionItem(Option defaultOption) {
			this.defaultOptionItem = defaultOption;
		}
		public void setExpression(String expression) {
			this.expression = expression;
		}
		public String getType() {
			return alias;
		}
	}
	/**
	 * Option is a four-string record of name, value, kind and description, referenced by the
	 * ViewField and Join option fields; every value is accepted as given, including null.
	 */
	public static class Option {
		public String name;
		public String value;
		public String kind;
		public String description;
		public String getName() {
			return name;
		}
		public String getValue() {
			return value;
		}
		public String getKind() {
			return kind;
		}
		public String getDescription() {
			return description;
		}
		public void setName(String name) {
			this.name = name;
		}
		public void setValue(String value) {
			this.value = value;
		}
		public void setKind(String kind) {
			this.kind = kind;
		}
		public void setDescription(String description) {
			this.description = description;
		}
		
	}

	
}
