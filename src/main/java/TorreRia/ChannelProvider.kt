/*
 * One channel lookup, tagged with its ChannelSource; null means none found.
 */
package TorreRia

interface ChannelProvider {
    val source: ChannelSource

    fun get(): String?
}
