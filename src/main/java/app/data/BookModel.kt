/*
 * Immutable value holding one book's name, author and two link strings.
 */
package app.data

data class BookModel(
	val bookName: String,
	val author: String,
	val iconLink: String,
	val bookLink: String,
)
