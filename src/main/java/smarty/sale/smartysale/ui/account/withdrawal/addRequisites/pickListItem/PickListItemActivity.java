/*
 * Opens the pick-list screen for one FormItem: newIntent stores the item as a serializable extra,
 * and startFragment reads it back under the same key to build PickListItemFragment.
 */
package smarty.sale.smartysale.ui.account.withdrawal.addRequisites.pickListItem;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dalsalin.sale.smartysale.model.FormItem;

import smarty.sale.smartysale.navigation.NavigationFloatingActivity;

public class PickListItemActivity extends NavigationFloatingActivity {

    /**
     * The extra key is private, so callers have to build the intent through newIntent.
     */
    private static final String EXT_ITEM = "EXT_ITEM_PickListItemActivity";

    @Override
    protected Fragment startFragment() {
        FormItem item = (FormItem) getIntent().getSerializableExtra(EXT_ITEM);
        return PickListItemFragment.newInstance(item);
    }

    public static Intent newIntent(Context context, FormItem item){
        Intent intent = new Intent(context, PickListItemActivity.class);
        intent.putExtra(EXT_ITEM, item);
        return intent;
    }
}
