package app.poem

/**
 * 诗句数据
 */
data class RhesisBean(
    var address: String,
    var rhesisTitle: String,
    var author: String,
    var rhesis: String,
    var rhesisJx: String
)
