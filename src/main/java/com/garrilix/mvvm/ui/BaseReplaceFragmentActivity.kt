package com.garrilix.mvvm.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/**
 * The app's fragment container: start(fragment, activity) keeps the fragment instance in a slot and opens this
 * activity, which shows it full size. Fragments talk to their host through the live data below.
 */
open class BaseReplaceFragmentActivity : AppCompatActivity() {

    /** Posted on back press while a fragment observes it; the fragment then decides what back does. */
    val backLiveData = MutableLiveData<Boolean>()
    /** Posted once when the page is closing. */
    val closeEvent = MutableLiveData<Boolean>()
    /** Posted once the fragment is shown; the app config is loaded at launch. */
    val configLoaded = MutableLiveData<Boolean>()

    private var containerId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        containerId = savedInstanceState?.getInt(KEY_CONTAINER, View.NO_ID)?.takeIf { it != View.NO_ID }
            ?: View.generateViewId()
        val container = FrameLayout(this).apply { id = containerId }
        setContentView(container)
        if (savedInstanceState == null) {
            val fragment = fragments.remove(intent.getIntExtra(KEY_FRAGMENT, -1))
            if (fragment == null) {
                finish()
                return
            }
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        }
        configLoaded.value = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER, containerId)
    }

    /** True while the first fragment is the one shown. */
    fun isRootPage(): Boolean = supportFragmentManager.backStackEntryCount == 0

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (backLiveData.hasObservers()) {
            backLiveData.value = true
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    override fun finish() {
        if (closeEvent.value != true) closeEvent.value = true
        super.finish()
    }

    companion object {
        private const val KEY_FRAGMENT = "replace_fragment_key"
        private const val KEY_CONTAINER = "replace_container_id"
        private val fragments = HashMap<Int, Fragment>()
        private var nextKey = 0

        /** An intent that opens [fragment] in this container; [bundle] becomes the fragment's arguments. */
        @JvmStatic
        @JvmOverloads
        fun createIntent(fragment: Fragment, activity: Context?, bundle: Bundle? = null): Intent {
            if (bundle != null) fragment.arguments = bundle
            val key = synchronized(fragments) { (nextKey++).also { fragments[it] = fragment } }
            val context = activity ?: com.garrilix.common.app.AppConfig.instance
            return Intent(context, BaseReplaceFragmentActivity::class.java).putExtra(KEY_FRAGMENT, key).apply {
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun start(fragment: Fragment, activity: Context?, bundle: Bundle? = null) {
            val intent = createIntent(fragment, activity, bundle)
            (activity ?: com.garrilix.common.app.AppConfig.instance).startActivity(intent)
        }
    }
}
