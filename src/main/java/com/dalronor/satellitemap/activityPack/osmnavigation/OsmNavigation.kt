/*
 * Shows the layout inflated from OsmNavigationBinding and ends the activity outright when back is
 * pressed.
 */
package com.dalronor.satellitemap.activityPack.osmnavigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.OsmNavigationBinding

class OsmNavigation : AppCompatActivity() {

    lateinit var binding: OsmNavigationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationContext
        binding = OsmNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Calls finish() instead of super, so back always closes this screen.
     */
    override fun onBackPressed() {
        finish()
    }
}
