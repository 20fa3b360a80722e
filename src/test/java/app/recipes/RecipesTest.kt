/*
 * Tests the meal plan JSON round trip, the parser's rejection of null and non-object input, and
 * how the recipe list row binds.
 */
package app.recipes

import base.firstRow
import base.newActivity
import base.recordCoil
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecipesTest {
    private val oats = RecipesData("粥", 150, "")

    @Test
    fun mealPlanRoundTripsAndRefusesBadInput() {
        // A null middle list comes back as an empty list, while a null item inside a list is kept
        // as null.
        val json = MealPlan(listOf(oats), null, listOf(null)).mealPlanToJson().toString()
        assertEquals(MealPlan(listOf(oats), emptyList(), listOf(null)), parseMealPlan(json))
        // The second call runs only when the first returns null, so both null input and a
        // top-level JSON array must give null.
        assertNull(parseMealPlan(null) ?: parseMealPlan("[1]"))
    }

    @Test
    fun rowShowsTheNameAndLoadsItsImage() {
        val activity = newActivity()
        val asked = recordCoil(activity)
        val row = firstRow(RecipesAdapter(activity).apply { setData(listOf(oats), true) })
        assertEquals("粥", row.tvRecipesName.text.toString())
        // The image URL requested from Coil is built from the recipe's name.
        assertEquals("https://images.example/app-avator/粥.png", asked[0].data)
    }
}
