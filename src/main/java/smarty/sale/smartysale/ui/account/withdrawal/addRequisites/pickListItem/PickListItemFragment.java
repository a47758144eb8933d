/*
 * Lets the user pick one value of a FormItem's options and returns its key to the caller as an
 * activity result. The item arrives in the fragment arguments from newInstance. onViewCreated sets
 * up the toolbar with the item title, lists the option values in a plain ListView, and on a tap
 * finishes the activity with RESULT_OK and an intent built by AddRequisiteFragment.
 */
package smarty.sale.smartysale.ui.account.withdrawal.addRequisites.pickListItem;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.FormItem;

import java.util.ArrayList;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.withdrawal.addRequisites.AddRequisiteFragment;
import smarty.sale.smartysale.utils.Utils;

//Экран выбора вариант для выбираемых значений.
public class PickListItemFragment extends MvpBaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.itemsListView)
    ListView itemsListView;

    private static final String ARG_ITEM= "ARG_ITEM_PickListItemFragment";

    @Override
    protected int getLayoutID(){
        return R.layout.fragment_add_requisite_pick_item;
    }

    public static Fragment newInstance(FormItem item) {
        Fragment fragment = new PickListItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_ITEM, item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FormItem item = (FormItem) getArguments().getSerializable(ARG_ITEM);

        // The host must be a PickListItemActivity, or this cast throws ClassCastException.
        PickListItemActivity activity = (PickListItemActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);
        ActionBar actionBar = activity.getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(item.getTitle());
        }
        toolbar.setNavigationOnClickListener(v -> getActivity().finish());

        // Only the map's values are shown, in the map's iteration order, so a list position maps
        // back to a value and not directly to a key.
        ArrayList<String> itemsList = new ArrayList<>(item.getItems().values());
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, itemsList);

        itemsListView.setAdapter(adapter);

        itemsListView.setOnItemClickListener(((parent, view1, position, id) -> {
            String value = itemsList.get(position);
            // The key is found by reverse lookup of the tapped value. If two keys share a value,
            // which one comes back is up to Utils.getKeyByValue.
            String key = Utils.getKeyByValue(item.getItems(), value);
            getActivity().setResult(Activity.RESULT_OK, AddRequisiteFragment.Companion.newResultIntent(item, key));
            getActivity().finish();
        }));
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_add_requisite_pick_item);
    }
}
