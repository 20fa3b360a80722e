/*
 * Checks ProviderJsonParser behaviour: a non-object city entry is dropped, an empty object becomes
 * a city with an empty name and no districts, and JSON null gives an empty province.
 */
package app.poem

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProvinceJsonParserTest {

    @Test
    fun parsesAProvinceAndToleratesMalformedInput() {
        val json = """{"name": "四川省", "cities": [{"name": "成都市", "districts": ["锦江区"]}, 3, {}]}"""
        assertEquals(Province("四川省", listOf(City("成都市", listOf("锦江区")), City("", emptyList()))),
            ProvinceJsonParser.parse(json))
        assertEquals(Province("", emptyList()), ProvinceJsonParser.parse("null"))
    }
}
