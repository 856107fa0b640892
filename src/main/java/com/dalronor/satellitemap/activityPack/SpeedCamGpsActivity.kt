/*
 * Shows the SpeedCamGpsLayout on top of ParentGpsActivity and inherits its progress dialog helpers
 * and fixed font scale; its setContentView replaces the parent's layout.
 */
package com.dalronor.satellitemap.activityPack

import android.os.Bundle
import app.binding.SpeedCamGpsLayout

class SpeedCamGpsActivity : ParentGpsActivity() {
    private lateinit var binding: SpeedCamGpsLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpeedCamGpsLayout.inflate(layoutInflater)
        setContentView(binding.root)



    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()


    }

    companion object {
        private const val TAG = "SpeedCamGpsActivity"
        private const val REQUEST_CODE_Cam = 1
    }
}
