/*
 * Wraps a single NextLink value, exposed under the field name next.
 */
package app.nutrition

data class Links(
    val next: NextLink
)
