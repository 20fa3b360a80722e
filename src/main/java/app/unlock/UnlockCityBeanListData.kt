/*
 * Wraps the list of beans that parseBeanList builds from a JSON array.
 */
package app.unlock

data class UnlockCityBeanListData(
    val list: List<UnlockCityBean>
)
