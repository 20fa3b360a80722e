/*
 * Holds the single content string carried inside a ContentResponse.
 */
package app.withdraw

data class ContentData(
    val content: String,
)
