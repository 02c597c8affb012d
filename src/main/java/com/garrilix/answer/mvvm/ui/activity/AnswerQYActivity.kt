package com.garrilix.answer.mvvm.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment

/**
 * Host of the idiom challenge page (AnswerQYFragment), opened from the challenge home, the wallet,
 * the task list and the home guide. Back goes through the page's own back rule while it is alive.
 */
class AnswerQYActivity : AppCompatActivity() {

    private lateinit var fragment: AnswerQYFragment

    private var containerId = 0

    private companion object {
        const val KEY_CONTAINER_ID = "answer_qy_container_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply {
            id = savedInstanceState?.getInt(KEY_CONTAINER_ID, 0)?.takeIf { it != 0 } ?: View.generateViewId()
        }
        containerId = container.id
        setContentView(container)
        val restored = supportFragmentManager.findFragmentById(container.id) as? AnswerQYFragment
        if (restored != null) {
            fragment = restored
        } else {
            fragment = AnswerQYFragment()
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (fragment.isAlive()) {
            fragment.onLevelTipsClick()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }
}
