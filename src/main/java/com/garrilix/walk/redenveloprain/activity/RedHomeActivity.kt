/*
 * Shows one RedHomeFragment in the R.id.content container of activity_fragment and passes the
 * launching intent's extras to it as arguments.
 */
package com.garrilix.walk.redenveloprain.activity

import android.os.Bundle
import com.garrilix.common.base.BaseFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.redenveloprain.fragment.RedHomeFragment

class RedHomeActivity : BaseFragmentActivity() {
    private var redHomeFragment: RedHomeFragment? = null


    private fun addHomeFragment() {

        // The fragment is created only once for each activity instance, and its arguments are set
        // from the extras before showFragment runs.
        if (redHomeFragment == null) {
            redHomeFragment = RedHomeFragment()
        }
        intent?.apply {
            redHomeFragment?.arguments = extras

        }

        showFragment(redHomeFragment, R.id.content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout must be set first, because showFragment places the fragment into its
        // R.id.content.
        setContentView(R.layout.activity_fragment)
        addHomeFragment()
    }
}
