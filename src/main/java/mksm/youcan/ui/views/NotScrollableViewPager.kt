/*
 * ViewPager whose touch handling depends on scrollEnabled: while it is false, the pager neither
 * intercepts nor handles touches, so swipes do not move between pages.
 */
package mksm.youcan.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Используется для отключения возможности скроллить [ViewPager]
 */
class NotScrollableViewPager @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    // Read by both touch overrides; it starts false and is private.
    private var scrollEnabled = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (scrollEnabled) super.onInterceptTouchEvent(event) else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (scrollEnabled) super.onTouchEvent(event) else false
    }
}
