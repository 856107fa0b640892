/*
 * Sealed base for player effects, so a when over it can cover every subtype.
 */
package app.effects

sealed class PlayerEffect : Effect()
