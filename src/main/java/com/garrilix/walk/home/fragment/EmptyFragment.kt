/*
 * Supplies a fragment whose view is only the inflated fragment_empty layout.
 */
package com.garrilix.walk.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garrilix.common.base.BaseFragment
import com.garrilix.walk.R

class EmptyFragment : BaseFragment() {

    val findViewByIdCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching to the fragment manager, which adds the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_empty, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A fragment can outlive its view, so cached View references are dropped here, after the
        // superclass teardown.
        findViewByIdCache.clear()
    }
}
