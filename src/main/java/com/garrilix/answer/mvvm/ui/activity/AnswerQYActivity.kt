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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        fragment = AnswerQYFragment()
        supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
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
