/*
 * Abstract activity whose toolbar serves as the action bar, with its up arrow acting as back.
 * Subclasses supply the title and one resource that tints both the status bar and the toolbar. A
 * progress bar in the toolbar is shown or hidden through ToolbarActivityCallback.
 */
package smarty.sale.smartysale;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public abstract class ToolbarActivity extends MvpBaseActivity implements ToolbarActivityCallback {

    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.progressBar) ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // toolbar is used right after this call, so it must be bound by the time super.onCreate
        // returns.
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(titleResource());
        }

        SystemBarTintManager mTintManager = new SystemBarTintManager(this);
        mTintManager.setStatusBarTintEnabled(true);
        mTintManager.setStatusBarTintResource(barTintResource());
        // Uses the same resource as the status bar tint, so both bars match.
        toolbar.setBackgroundResource(barTintResource());

        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
    }

    protected abstract int barTintResource();
    protected abstract int titleResource();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toolbar;
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showToolbarProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideToolbarProgress() {
        progressBar.setVisibility(View.GONE);
    }
}
