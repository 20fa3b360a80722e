/*
 * Holds one recipe's name, calorie count and image URL.
 */
package app.recipes

data class RecipesData(
    val name: String,
    val calorie: Int,
    val imgUrl: String
)
