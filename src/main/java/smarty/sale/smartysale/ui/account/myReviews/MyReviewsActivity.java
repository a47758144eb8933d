/*
 * Hosts the reviews screen in the floating navigation activity by supplying a new
 * MyReviewsFragment as its starting fragment.
 */
package smarty.sale.smartysale.ui.account.myReviews;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.navigation.NavigationFloatingActivity;

public class MyReviewsActivity extends NavigationFloatingActivity {

	@Override
	protected Fragment startFragment() {
		return MyReviewsFragment.newInstance();
	}
}
