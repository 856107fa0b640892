/*
 * Carries a Throwable but extends Effect directly, so a when over PlayerEffect never sees it.
 */
package app.effects

data class PlayerErrorEffect(val throwable: Throwable) : Effect()
