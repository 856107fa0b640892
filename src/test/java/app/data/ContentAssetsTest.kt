/*
 * Loads the bundled country-code and book lists through their providers in Robolectric's
 * application context. It checks one known entry and a format rule for every entry. Dialling codes
 * are a plus and one to four digits, and ISO codes are two capital letters. Each book needs an
 * author, an https cover link and an https book link.
 */
package app.data

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The bundled lists the ISO-code, FM and book screens are injected with, as their loaders read them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentAssetsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun countriesCarryNameDiallingCodeAndIsoCode() {
        val countries = CountryCodeProvider.getAllCountryCodes(app)
        // Requiring at least five entries makes an empty or truncated asset fail here, since the
        // per-entry loop would pass on an empty list.
        assertTrue(countries.size >= 5)
        // code is the dialling code shown in the list, iso names the flag picture.
        val germany = countries.single { it.name == "Germany" }
        assertEquals("+49", germany.code)
        assertEquals("DE", germany.iso)
        for (country in countries) {
            // The country name is the assertion message, so a failing entry is named in the
            // report.
            assertTrue(country.name, country.code.matches(Regex("\\+\\d{1,4}")))
            assertTrue(country.name, country.iso.matches(Regex("[A-Z]{2}")))
        }
    }

    @Test
    fun booksCarryTheirCoverAndThePageTheReaderOpens() {
        val books = BookListProvider.getAllBookList(app)
        assertTrue(books.size >= 3)
        assertEquals("Jules Verne", books.single { it.bookName == "Around the World in Eighty Days" }.author)
        for (book in books) {
            assertTrue(book.bookName, book.author.isNotBlank())
            assertTrue(book.bookName, book.iconLink.startsWith("https://"))
            assertTrue(book.bookName, book.bookLink.startsWith("https://"))
        }
    }
}
