/*
 * Ties a fragment's helpers to the lifetime of its view. The layout is inflated and bound in
 * onCreateView. onDestroyView clears the Rx subscriptions collected through getDisposables(), the
 * bindings and the progress view, so a re-created view starts clean.
 */
package smarty.sale.smartysale;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.disposables.CompositeDisposable;

import moxy.MvpAppCompatFragment;

import smarty.sale.smartysale.ui.splash.SplashActivity;

/**
 * Base of every screen fragment: inflates getLayoutID(), binds its views, shows and hides the
 * getProgressID() view and reports getAnalyticsName() when shown.
 */
public abstract class MvpBaseFragment extends MvpAppCompatFragment implements BaseView {

    /**
     * Cleared rather than disposed, so the same container accepts new subscriptions after the view
     * is re-created.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Unbinder unbinder;
    private View progressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Looked up once per view. With the default id 0, or an id missing from the layout, it
        // stays null and the progress calls do nothing.
        progressView = getProgressID() != 0 ? view.findViewById(getProgressID()) : null;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        // Logged on every resume, so coming back to the screen counts as another view.
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, getAnalyticsName());
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    @Override
    public void onDestroyView() {
        // Runs before the views are unbound, so subscriptions stop before the views they touch are
        // released.
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        progressView = null;
        super.onDestroyView();
    }

    protected abstract int getLayoutID();

    protected int getProgressID() {
        return 0;
    }

    protected abstract String getAnalyticsName();

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public void setProgressVisibility(boolean visible) {
        if (progressView != null) {
            // GONE rather than INVISIBLE, so a hidden progress view takes no layout space.
            progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showProgress() {
        setProgressVisibility(true);
    }

    @Override
    public void hideProgress() {
        setProgressVisibility(false);
    }

    public void showDialog(DialogFragment dialogFragment, String tag) {
        // Shown in the manager that hosts this fragment, not in its child manager.
        dialogFragment.show(getParentFragmentManager(), tag);
    }

    /**
     * Starts the app again from the launcher screen in a cleared task, e.g. after the country changed.
     */
    public void restartApp() {
        Intent intent = new Intent(requireActivity(), SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }
}
