/*
 * Shrinks the icon of every item in a BottomNavigationView to a 20dp square by rewriting each icon
 * view's layout params.
 */
package smarty.sale.smartysale.utils;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import smarty.sale.smartysale.R;

public class BottomNavigationViewHelper {
    private static final int ICON_SIZE = 20;

    public static void resizeIcons(BottomNavigationView bottomNavigationView) {
        // Assumes the menu view is the navigation view's first child and that each item holds a
        // view with the id icon.
        BottomNavigationMenuView mBottomNavigationMenuView = (BottomNavigationMenuView)bottomNavigationView.getChildAt(0);

        for (int i = 0; i < mBottomNavigationMenuView.getChildCount(); ++i) {
            View v = mBottomNavigationMenuView.getChildAt(i);
            View mImageView = v.findViewById(R.id.icon);

            ViewGroup.LayoutParams mParams = mImageView.getLayoutParams();

            DisplayMetrics mDisplaylMetric = mBottomNavigationMenuView.getResources().getDisplayMetrics();

            // applyDimension converts dp to pixels for the display density, and the cast
            // truncates: at density 2.625, 20dp is 52.5 px, which becomes 52.
            mParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ICON_SIZE, mDisplaylMetric);
            mParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ICON_SIZE, mDisplaylMetric);

            mImageView.setLayoutParams(mParams);
        }
    }
}
