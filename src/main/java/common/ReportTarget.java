/*
 * Empty class holding nothing; it declares only a type.
 */
package common;

public class ReportTarget {
}
