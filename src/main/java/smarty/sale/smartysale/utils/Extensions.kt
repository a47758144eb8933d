/*
 * Resolves a color resource for an activity and maps booleans to 1 or 0.
 */
package smarty.sale.smartysale.utils

import android.app.Activity

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Activity.color(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)



fun Boolean.toInt() = if (this) 1 else 0
