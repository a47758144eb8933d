/*
 * Fills Spinner widgets with adapters that share one activity, item and drop-down layouts, and an
 * initial selection. A caller builds SpinnersUtil, calls spinner to wrap a widget, then calls one
 * of the setup methods, which both end in the same step that attaches the adapter and applies the
 * selection.
 */
package smarty.sale.smartysale.utils;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.lang.CountriesAdapter;

public class SpinnersUtil {
    private final Activity activity;
    private final int itemLayout;
    private final int dropDownItemLayout;
    /**
     * Applied only when it is a valid position, so a negative value such as -1 leaves the
     * spinner's default selection.
     */
    private final int selectedIndex;

    /**
     * Uses the same layout for the closed item and the drop-down rows.
     */
    public SpinnersUtil(Activity activity, int selectedIndex) {
        this(activity, R.layout.widget_spinner_item, R.layout.widget_spinner_item, selectedIndex);
    }

    public SpinnersUtil(Activity activity,
                        int itemLayout,
                        int dropDownItemLayout,
                        int selectedIndex) {

        this.activity = activity;
        this.itemLayout = itemLayout;
        this.dropDownItemLayout = dropDownItemLayout;
        this.selectedIndex = selectedIndex;
    }

    public SetupSpinnerAction spinner(Spinner spinner) {
        return new SetupSpinnerAction(spinner);
    }

    /**
     * Non-static inner class, so the setup methods read the outer instance's activity, layouts and
     * selectedIndex.
     */
    public class SetupSpinnerAction {

        private final Spinner spinner;

        private SetupSpinnerAction(Spinner spinner) {
            this.spinner = spinner;
        }

        public void setupCountriesAdapter(List<String> titles, int[] countriesFlags) {
            items(new CountriesAdapter(activity, itemLayout, titles, countriesFlags));
        }

        public void setupArrayAdapter(List<String> titles) {
            items(new ArrayAdapter<>(activity, itemLayout, titles));
        }

        private void items(ArrayAdapter adapter) {
            adapter.setDropDownViewResource(dropDownItemLayout);
            spinner.setAdapter(adapter);
            // Checked against the adapter just attached; with 3 titles an index of 2 is selected,
            // while 3 is skipped.
            if (selectedIndex >= 0 && selectedIndex < adapter.getCount()) {
                spinner.setSelection(selectedIndex);
            }
        }
    }
}
