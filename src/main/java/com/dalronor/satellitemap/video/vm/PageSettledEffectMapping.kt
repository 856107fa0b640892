/*
 * Maps every PageSettled event to the same NoOpEffect, whatever the event holds.
 */
package com.dalronor.satellitemap.video.vm

import ic.PageSettled
import app.effects.NoOpEffect

suspend fun PageSettled.toPageSettledEffect() = NoOpEffect
