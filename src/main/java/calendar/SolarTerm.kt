/*
 * Data class, so equality compares both the name and the description.
 */
package calendar

data class SolarTerm(val name: String, val description: String)
