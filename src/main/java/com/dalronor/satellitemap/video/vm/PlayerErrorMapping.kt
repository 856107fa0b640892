/*
 * Wraps the throwable carried by a PlayerError in a new PlayerErrorEffect.
 */
package com.dalronor.satellitemap.video.vm

import ic.PlayerError
import app.effects.PlayerErrorEffect

suspend fun PlayerError.toPlayerErrorEffect() = PlayerErrorEffect(throwable)
