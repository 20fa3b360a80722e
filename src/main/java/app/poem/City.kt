package app.poem

/** A city of the provinces asset, with its districts. */
data class City(val name: String, val districts: List<String>)
