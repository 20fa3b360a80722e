/*
 * Wraps a list of SolneRelItem; the list and its entries may each be null.
 */
package app.solnerel

data class SolneRelList(val list: List<SolneRelItem?>?)
