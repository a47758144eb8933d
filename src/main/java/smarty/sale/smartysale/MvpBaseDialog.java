package smarty.sale.smartysale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import moxy.MvpAppCompatDialogFragment;

/**
 * Base of the app's dialogs: a dialog without a title showing getLayoutID(), with its views bound.
 */
public abstract class MvpBaseDialog extends MvpAppCompatDialogFragment implements BaseView {

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    protected abstract int getLayoutID();

    protected abstract String getTagDialog();

    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), getTagDialog());
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
