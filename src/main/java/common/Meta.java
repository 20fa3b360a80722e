/*
 * Empty class with no members; only its type exists.
 */
package common;

public class Meta {
}
