/*
 * Shows the static activity_primium layout on a plain AppCompatActivity and adds no logic of its
 * own.
 */
package com.dalronor.satellitemap.activityPack

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalronor.satellitemap.R

class PrimiumActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_primium)
    }
}
