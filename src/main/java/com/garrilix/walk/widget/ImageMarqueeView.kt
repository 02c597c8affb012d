/*
 * Shows a paging banner of placeholder fragments that advances itself and wraps around at both
 * ends. setupMarquee inflates the pager once, builds the fragments and registers a page callback.
 * Each selected page schedules the next animated step, and on the first or last page it jumps
 * without animation to an inner page. Touches pause the wrapping until 300 ms after release, and
 * each fragment's lifecycle events go to the registered listener.
 */
package com.garrilix.walk.widget

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.garrilix.mvvm.ext.bindFragmentAdapter
import com.garrilix.walk.R
import com.garrilix.walk.home.fragment.EmptyFragment
import unnamed.LooperHandler

class ImageMarqueeView : FrameLayout {

    private var viewLifecycleObserverField: FragmentLifecycleListener? = null
    /**
     * Gates only the boundary jumps in checkLoopBoundary, not the timed page advance, and is false
     * while a finger is down.
     */
    private var autoScrollEnabled = false
    private var pager: ViewPager2? = null
    /**
     * Milliseconds from a page being selected to the next animated step; animationDuration is how
     * long that step's drag runs.
     */
    private val slideInterval: Long = 3000
    private val animationDuration: Long = 1000
    /**
     * Holds only next-page posts, kept apart from loopHandler so clearAutoScroll can cancel them
     * without dropping pending boundary rechecks.
     */
    private val autoScrollHandler: LooperHandler =
        LooperHandler(Looper.getMainLooper()) {
            runAutoScrollCallback(it)
        }
    private val loopHandler: LooperHandler =
        LooperHandler(Looper.getMainLooper()) {
            runLoopCallback(it)
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val fragments = ArrayList<Fragment>(0)

    fun setViewLifecycleObserver(observer: FragmentLifecycleListener) {
        viewLifecycleObserverField = observer
    }

    private fun runAutoScrollCallback(msg: Message) {
        msg.callback?.run()
    }

    /**
     * The event is always passed on unchanged; only the wrapping flag changes here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                autoScrollEnabled = false
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                handler.postDelayed({
                    enableAutoScroll()
                }, 300)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun enableAutoScroll() {
        if (fragments.size > 1) autoScrollEnabled = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops pending next-page and boundary posts so none fire after the view leaves the window.
        clearAutoScroll()
        loopHandler.removeCallbacksAndMessages(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the boundary check, since onDetachedFromWindow dropped any pending recheck.
        checkLoopBoundary()
    }

    /**
     * Moves the pager by faking a drag of pageWidth times the page distance, so the requested
     * duration and interpolator apply. With a 1080 px width, going from page 2 to 3 animates 0 to
     * 1080, and each frame drags by minus the change since the last frame. A touch-down cancels
     * the animator, which also ends the fake drag through onAnimationEnd; the listener returns
     * false so the pager still gets the touch.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun ViewPager2.smoothScrollPager(
        position: Int,
        duration: Long,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        pageWidth: Int = width
    ) {
        var previousValue = 0
        val valueAnimator = ValueAnimator.ofInt(0, pageWidth * (position - currentItem)).apply {
            addUpdateListener { valueAnimator ->
                val currentValue = valueAnimator.animatedValue as Int
                fakeDragBy(-(currentValue - previousValue).toFloat())
                previousValue = currentValue
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(p0: Animator) {
                    endFakeDrag()
                }

                override fun onAnimationStart(p0: Animator) {
                    beginFakeDrag()
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }
            })
            this.interpolator = interpolator
            this.duration = duration
        }
        setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                valueAnimator.cancel()
            }
            false
        }

        valueAnimator.start()
    }

    /**
     * Wraps to 0 from the last index; with no adapter or no items it does nothing.
     */
    private fun scrollToNextPage() {
        val count = pager?.adapter?.itemCount ?: 0

        if (count > 0) {
            val currentPosition = pager?.currentItem ?: 0
            pager?.apply {
                smoothScrollPager((currentPosition + 1) % count, animationDuration)
            }
        }
    }

    /**
     * Inflates the pager only on the first call; later calls rebuild the fragments and rebind the
     * adapter on the same pager.
     */
    fun setupMarquee(activity: FragmentActivity, count: Int) {
        if (pager == null) {
            LayoutInflater.from(activity).inflate(R.layout.marquee_view, this, true)
            pager = findViewById(R.id.marquee_pager)
        }
        initFragmentList(count)
        enableAutoScroll()
        pager?.bindFragmentAdapter(activity, fragments)
        pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                checkLoopBoundary()
                // Replaces any pending advance so at most one is queued; none is queued on the
                // last page, which checkLoopBoundary moves off instead.
                autoScrollHandler.removeCallbacksAndMessages(null)
                if (fragments.size > 0 && position != fragments.size - 1) //not for last page
                {
                    autoScrollHandler.postDelayed({ scrollToNextPage() }, slideInterval)
                }
            }
        })
        // Keeps every page other than the current one alive, so all fragments stay created.
        pager?.offscreenPageLimit = if (fragments.size > 1) {
            fragments.size - 1
        } else {
            1
        }
    }

    fun clearAutoScroll() {
        autoScrollHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Each fragment reports its lifecycle events with its index only when its view holds the
     * content layout; a count of zero or less leaves the list empty.
     */
    private fun initFragmentList(count: Int) {
        fragments.clear()
        if (count > 0) {
            for (index in 0 until count) {
                val fragmentData = EmptyFragment().apply {
                    lifecycle.addObserver(LifecycleEventObserver { source, event ->
                        val contentLayout =
                            this.view?.findViewById<FrameLayout>(R.id.fragment_empty_content_layout)
                        contentLayout?.let {
                            viewLifecycleObserverField?.onFragmentLifecycle(
                                index % count,
                                it,
                                source,
                                event
                            )
                        }
                    })
                }
                fragments.add(fragmentData)
            }
        }
    }

    private fun runLoopCallback(msg: Message) {
        msg.callback?.run()
    }

    /**
     * Wraps at both ends without animation, ending any fake drag first. With 5 fragments, index 4
     * jumps to 1 and index 0 jumps to 3. While a touch holds wrapping off, it polls every 300 ms
     * until wrapping is allowed or the pager leaves the end page.
     */
    private fun checkLoopBoundary() {
        // Keeps at most one pending recheck; one page has nothing to loop, so it posts none.
        loopHandler.removeCallbacksAndMessages(null)
        if (fragments.size < 2) return
        if (fragments.size > 0) {
            if (pager?.currentItem == fragments.size - 1) //last page
            {
                if (autoScrollEnabled) {
                    if (pager?.isFakeDragging == true) {
                        pager?.endFakeDrag()
                    }
                    pager?.setCurrentItem(1, false)
                } else {
                    //if user drag at last page and has not leave, then wait for 300ms to check
                    loopHandler.postDelayed({ recheckAtLastPage() }, 300)
                }
                return
            }
        }

        if (pager?.currentItem == 0) //first page
        {
            if (autoScrollEnabled) {
                if (pager?.isFakeDragging == true) {
                    pager?.endFakeDrag()
                }
                pager?.setCurrentItem(fragments.size - 2, false)

            } else {
                //if user drag at first page and has not leave, then wait for 300ms to check
                loopHandler.postDelayed({ recheckAtFirstPage() }, 300)
            }
        }
    }

    private fun recheckAtLastPage() {
        checkLoopBoundary()
    }

    private fun recheckAtFirstPage() {
        checkLoopBoundary()
    }

    /**
     * Gets each page fragment's lifecycle events with its page index and content layout.
     */
    interface FragmentLifecycleListener {
        fun onFragmentLifecycle(
            index: Int,
            contentLayout: FrameLayout,
            source: LifecycleOwner,
            event: Lifecycle.Event
        )
    }
}
