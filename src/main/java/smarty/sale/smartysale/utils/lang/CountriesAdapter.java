/*
 * Shows a list of country titles with a flag beside each, both in the closed spinner row and in
 * the drop-down rows. ArrayAdapter puts each title into the R.id.country text view of the custom
 * layout. withCountryFlag then sets the R.id.flag image from the flag at the same position.
 */
package smarty.sale.smartysale.utils.lang;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import smarty.sale.smartysale.R;

public class CountriesAdapter extends ArrayAdapter<String> {

    /**
     * Flag drawable ids, indexed in step with countriesTitles. The array must be at least as long
     * as the title list, or withCountryFlag throws ArrayIndexOutOfBoundsException.
     */
    private final int[] countriesFlags;

    public CountriesAdapter(Context context, int customLayout, List<String> countriesTitles, int[] countriesFlags) {
        super(context, customLayout, R.id.country, countriesTitles);
        this.countriesFlags = countriesFlags;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return withCountryFlag(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return withCountryFlag(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * Runs after the superclass has filled in the title, so a recycled row gets both its text and
     * its flag replaced. The layout must contain R.id.flag, or icon is null here.
     */
    private View withCountryFlag(View view, int position) {
        ImageView icon = view.findViewById(R.id.flag);
        icon.setImageResource(countriesFlags[position]);// we can now directly index into the icons array here to specify the icon to use
        return view;
    }

}
