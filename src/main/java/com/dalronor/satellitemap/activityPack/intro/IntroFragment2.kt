/*
 * Inflates fragment_intro2 for its view and leaves attaching it to the container to the fragment
 * manager.
 */
package com.dalronor.satellitemap.activityPack.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalronor.satellitemap.R

class IntroFragment2 : Fragment() {


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_intro2, container, false)
    }
}
