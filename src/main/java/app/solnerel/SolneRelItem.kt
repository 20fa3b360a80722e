package app.solnerel

data class SolneRelItem(
    val title: String?,
    val time: String?,
    val img1: String?,
    val img2: String?,
    val mp3Url: String?,
    val level: String?,
) {
    /**
     * Prints as "SolneRel(...)", not the class name; any field may be null.
     */
    override fun toString(): String {
        return "SolneRel(" +
                "title=$title, " +
                "time=$time, " +
                "img1=$img1, " +
                "img2=$img2, " +
                "mp3Url=$mp3Url, " +
                "level=$level)"
    }
}
