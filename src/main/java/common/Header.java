/*
 * Empty class: no fields or methods, only its type.
 */
package common;

public class Header {
}
