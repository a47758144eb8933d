/*
 * Moves each ViewPager2 page toward the current one by its position times the margin, along the
 * pager's orientation and mirrored for right-to-left layouts.
 */
package smarty.sale.smartysale.ui.dashboard

import android.view.View

import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

class SlidersPageTransformer (
    private val pageMarginPx: Int
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val viewPager = page.parent.parent as ViewPager2
        // Position 1 with a 40 px margin gives -40, so the next page moves 40 px back toward the
        // current one.
        val offset = position * -pageMarginPx
        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
    }
}
