package app.withdraw

/**
 * data is null when "data" is absent or not an object.
 */
data class ContentResponse(
    val code: Int,
    val msg: String,
    val data: ContentData?, // data 可能为 null
)
