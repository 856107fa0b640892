/*
 * A player effect that carries one Int, drawable, and is equal to another when that value matches.
 */
package app.effects

data class AnimationEffect(val drawable: Int) : PlayerEffect()
