/*
 * Country entry: the loader stores dialCode in code and code in iso.
 */
package app.data

class CountryModel(
	val name: String,
	val code: String,
	val iso: String,
)
