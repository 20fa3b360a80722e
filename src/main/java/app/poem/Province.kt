package app.poem

/** A province of the provinces asset, with its cities. */
data class Province(val name: String, val cities: List<City>)
