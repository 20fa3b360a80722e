/*
 * Groups recipes by meal; each list, and each entry in it, may be null.
 */
package app.recipes

data class MealPlan(
    val breakfast: List<RecipesData?>?,
    val lunch: List<RecipesData?>?,
    val supper: List<RecipesData?>?
)
