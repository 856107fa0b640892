// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps.extension.style.expressions.generated

/** A style expression, kept as its operator and arguments; toString gives its JSON form. */
class Expression private constructor(val operator: String, val arguments: List<Any>) {
    override fun toString(): String =
        if (operator == "literal") json(arguments[0])
        else (listOf<Any>(operator) + arguments).joinToString(",", "[", "]") { json(it) }

    private fun json(value: Any) = if (value is String) org.json.JSONObject.quote(value) else value.toString()

    companion object {
        /** The feature's property [key]. */
        @JvmStatic
        fun get(key: String) = Expression("get", listOf(key))

        @JvmStatic
        fun literal(value: String) = Expression("literal", listOf(value))

        /** True when all the expressions are equal. */
        @JvmStatic
        fun eq(vararg expressions: Expression) = Expression("==", expressions.toList())
    }
}
