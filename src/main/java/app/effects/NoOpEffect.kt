/*
 * The single shared player effect, which carries no data.
 */
package app.effects

object NoOpEffect : PlayerEffect()
