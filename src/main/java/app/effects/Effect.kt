package app.effects

/**
 * Something the video pager shows once (an animation, an error message), as opposed to its state.
 */
abstract class Effect
