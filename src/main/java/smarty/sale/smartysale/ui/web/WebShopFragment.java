/*
 * Shows a shop's web page in a WebView after a short transition animation, with back, forward,
 * reload and exit controls in a toolbar. onCreateView takes the shop from a deep link (shop or
 * coupon host, ids in query parameters) or from the fragment arguments and passes it to
 * WebShopPresenter.init, which calls back through WebShopView methods such as initShopCoupon,
 * loadUrl and hideTransitionProgress. initShopCoupon stores shopModel, which handleUri and
 * runCustomJavaScript read, so page callbacks rely on it having run. The WebView clients drive the
 * progress bar, rerun the shop's filter script as loading advances, and reroute some URLs before
 * the WebView loads them.
 */
package smarty.sale.smartysale.ui.web;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalin.sale.smartysale.Logger;
import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.ConfirmDialog;
import smarty.sale.smartysale.dialogs.MessageDialogFragment;
import smarty.sale.smartysale.dialogs.WebExitDialog;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.shop.ShopUtils;
import smarty.sale.smartysale.widgets.CircleProgressBar;

public class WebShopFragment extends MvpBaseFragment implements WebShopView, WebExitDialog.Callbacks {

    @InjectPresenter
    WebShopPresenter presenter;
    @BindView(R.id.web_shop_toolbar)
    Toolbar toolbar;
    @BindView(R.id.reloadImageButton)
    ImageButton reloadButton;
    @BindView(R.id.reload_cancel)
    ImageButton reloadCancel;
    @BindView(R.id.navigation_before)
    ImageButton navigationBefore;
    @BindView(R.id.navigation_forward)
    ImageButton navigationForward;
    @BindView(R.id.shop_progress_bar)
    ProgressBar shopProgressBar;
    @BindView(R.id.errorMessage)
    TextView errorMessage;
    @BindView(R.id.code_copied)
    TextView codeCopied;
    @BindView(R.id.cashBackTextView)
    TextView cashBackTextView;
    @BindView(R.id.autoCashbackTextView)
    TextView autoCashbackTextView;
    @BindView(R.id.web_shop_web_view)
    WebView shopWebView;
    @BindView(R.id.transitionToShop)
    LinearLayout transitionToShop;
    @BindView(R.id.web_shop)
    RelativeLayout webShopRelativeLayout;
    @BindView(R.id.percentageTextView)
    TextView percentageTextView;
    @BindView(R.id.youTransitionTextView)
    TextView youTransitionTextView;
    @BindView(R.id.transitionProgressBar)
    CircleProgressBar transitionProgressBar;
    /**
     * Set by the Dagger member injector during onCreate and read right there to decide whether a
     * deep link may open this screen.
     */
    @Inject
    PrefStorage prefStorage;

    /**
     * Index into PAGE_LOADING_STATES of the next threshold that reruns the filter script; reset to
     * 0 in handleUri when a navigation falls through to the WebView.
     */
    private int pageLoadingState = 0;

    /**
     * Null until the presenter calls initShopCoupon; handleUri and runCustomJavaScript dereference
     * it.
     */
    private ShopModel shopModel;
    private ActionBar actionBar;

    public static String TAG = "WebShopFragment";

    private static final String ARG_SHOP = "shop_model";
    private static final String ARG_COUPON = "couponModel";

    private static final String INTENT_URL = "intent://";
    private static final String BROWSER_FALLBACK_URL = "browser_fallback_url";
    private static final String ALI_EXPRESS = "aliexpress";
    private static final String LAMODA_WWW = "www.lamoda.ua";
    private static final String LAMODA_M = "m.lamoda.ua";
    private static final String SELLACTION_HOST = "go.sellaction.net";
    private static final List<String> aliPackages = Arrays.asList("com.alibaba.aliexpresshd",
            "ru.aliexpress.buyer");
    private static final String SCHEME_ID_PARAMETER = "id";
    private static final String SCHEME_SHOP_ID_PARAMETER = "shopId";
    private static final String SCHEME_CODE_PARAMETER = "code";
    private static final String SCHEME_DEEP_LINK_PARAMETER = "deeplink";
    /**
     * Progress percentages at which the filter script reruns while a page loads; see
     * onProgressChanged.
     */
    private static final int[] PAGE_LOADING_STATES = new int[]{20, 40, 60, 80};
    private static final int MAX_PROGRESS = 100;
    private static final int FULL_CIRCLE_ANIMATION_TIME = 3000;
    private static final int FROM = 3;
    private static final int TO = 0;

    @Override
    protected int getProgressID() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_web_shop;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the checks below, which read prefStorage.
        BaseApplication.getAppComponent().inject(this);

        // A deep link that arrives before the first app loading has completed closes the activity
        // instead of opening the shop; both link kinds are checked the same way.
        if (isShopGoIntent(getActivity().getIntent()) && !prefStorage.getFirstLoadingIsCompleted()) {
            getActivity().finish();
        }

        if (isCouponGoIntent(getActivity().getIntent()) && !prefStorage.getFirstLoadingIsCompleted()) {
            getActivity().finish();
        }
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_shop_web_view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Everything below uses the bound views, so it relies on super.onCreateView having
        // inflated and bound the layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Pads the toolbar by the status bar height so its content sits below the status bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);
        shopProgressBar.setMax(MAX_PROGRESS);
        initWebView();
        initTransitionProgressBar();
        getParent().setSupportActionBar(toolbar);
        actionBar = getParent().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.cross_black);
        }
        toolbar.setNavigationOnClickListener(v -> {
            showExitPopUp();
        });

        getDisposables().add(getParent().getBackPressed().subscribe((v) -> handleBackPress()));

        Uri linkUri = getActivity().getIntent().getData();

        // Integer.parseInt throws NumberFormatException for a non-numeric id and for a missing
        // parameter (null) alike. Example: a shop link with id=abc lands in the catch block,
        // finishes the activity and returns without checkInternetConnection.
        try {
        if (isShopGoIntent(getActivity().getIntent())) {
            int shopId = Integer.parseInt(linkUri.getQueryParameter(SCHEME_ID_PARAMETER));
            presenter.init(shopId, null);

        } else if (isCouponGoIntent(getActivity().getIntent())) {
            int couponId = Integer.parseInt(linkUri.getQueryParameter(SCHEME_ID_PARAMETER));
            // The link target arrives URL-encoded in the deeplink parameter and is decoded before
            // going into the CouponModel; the code parameter is used as is.
            String deeplink = Uri.decode(linkUri.getQueryParameter(SCHEME_DEEP_LINK_PARAMETER));
            int shopId = Integer.parseInt(linkUri.getQueryParameter(SCHEME_SHOP_ID_PARAMETER));
            String code = linkUri.getQueryParameter(SCHEME_CODE_PARAMETER);
            // Builds the coupon from the link alone, passing empty strings for the two remaining
            // text arguments.
            CouponModel couponModel = new CouponModel(couponId, shopId, "", "", code, deeplink);

            presenter.init(shopId, couponModel);

        } else {
            // Without a deep link the models come from newInstance arguments, and the coupon may
            // be null.
            ShopModel shopModel = (ShopModel) getArguments().getSerializable(ARG_SHOP);
            CouponModel couponModel = (CouponModel) getArguments().getSerializable(ARG_COUPON);
            presenter.init(shopModel, couponModel);
        }
        } catch (NumberFormatException e) {
            getActivity().finish();
            return view;
        }


        checkInternetConnection();
        return view;
    }

    private void initWebView() {
        // JavaScript is on so the filter script from runCustomJavaScript can run; wide viewport
        // with overview mode fits wide pages to the screen, and pinch zoom works with the
        // on-screen buttons hidden.
        shopWebView.getSettings().setJavaScriptEnabled(true);
        shopWebView.getSettings().setLoadWithOverviewMode(true);
        shopWebView.getSettings().setUseWideViewPort(true);
        shopWebView.getSettings().setBuiltInZoomControls(true);
        shopWebView.getSettings().setDisplayZoomControls(false);
        shopWebView.getSettings().setDomStorageEnabled(true);
        shopWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (shopProgressBar != null) {
                    // At 100 the bar hides without running the filter; onPageFinished runs it for
                    // the finished page.
                    if (progress == MAX_PROGRESS) {
                        shopProgressBar.setVisibility(View.GONE);
                    } else {
                        shopProgressBar.setProgress(progress);
                        shopProgressBar.setVisibility(View.VISIBLE);

                        // Advances at most one threshold per callback. Example: with
                        // pageLoadingState 0, a jump to 50 passes 20 and sets it to 1; the next
                        // callback at 55 passes 40 and sets it to 2. After all four thresholds it
                        // is 4 and the bounds check stops further runs until handleUri resets it.
                        if (pageLoadingState < PAGE_LOADING_STATES.length && progress >= PAGE_LOADING_STATES[pageLoadingState]) {
                            runCustomJavaScript();
                            pageLoadingState++;
                        }
                    }
                }
            }
        });

        shopWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (shopWebView == null) {
                    return;
                }

                Logger.e(WebShopFragment.class, "Loaded url " + url);

                onPageLoaded();
            }

            // Both overloads go through handleUri; true means the URL was dealt with here and the
            // WebView must not load it, false lets the WebView load it normally.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUri(view, Uri.parse(url));
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUri(view, request.getUrl());
            }

        });
    }

    private void checkInternetConnection() {
        int visibility = Utils.isNetworkAvailable(getActivity()) ? View.GONE : View.VISIBLE;
        errorMessage.setVisibility(visibility);
    }

    /**
     * True only for an ACTION_VIEW intent whose data host equals the shopGoHost string resource;
     * isCouponGoIntent below is the same test against couponGoHost.
     */
    private boolean isShopGoIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        return data != null
                && data.getHost().equals(getString(R.string.shopGoHost))
                && !Utils.isEmpty(action)
                && action.equals(Intent.ACTION_VIEW);
    }

    private boolean isCouponGoIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        return data != null
                && data.getHost().equals(getString(R.string.couponGoHost))
                && !Utils.isEmpty(action)
                && action.equals(Intent.ACTION_VIEW);
    }

    @Override
    public void initShopCoupon(ShopModel shopModel, CouponModel couponModel) {
        // Stored first because handleUri and the filter script read it for every later page event.
        this.shopModel = shopModel;
        String percentageCashBack = ShopUtils.getCashBack(getActivity(), shopModel);
        percentageTextView.setText(percentageCashBack);
        youTransitionTextView.setText(getString(R.string.you_transition_to, shopModel.getTitle()));
        autoCashbackTextView.setText(getString(R.string.auto_enroll_cashback, percentageCashBack));
        // With a coupon, its code is copied to the clipboard and the codeCopied label is shown.
        if (couponModel != null) {
            codeCopied.setVisibility(View.VISIBLE);
            Utils.copyToClipboard(getActivity(), couponModel.getCode());
        }
        actionBar.setTitle(shopModel.getTitle());
        // Replaces the WebView user agent only for shops flagged by isRozetka on Android 4 or by
        // isJD.
        if ((shopModel.isRozetka() && Utils.isAndroid4()) || shopModel.isJD()) {
            shopWebView.getSettings().setUserAgentString("Mozilla/5.0 Google SmartySale");
        }
        transitionToShop.setVisibility(View.VISIBLE);
    }

    private void showExitPopUp() {
        DialogFragment dialogFragment = new WebExitDialog();
        // Set as target fragment so the dialog can call back through WebExitDialog.Callbacks,
        // which this fragment implements.
        dialogFragment.setTargetFragment(WebShopFragment.this, 0);
        this.showDialog(dialogFragment, "WebExitDialog");
    }

    private boolean handleUri(WebView view, final Uri uri) {
        String url = uri.toString();

        // Below Lollipop the first https in the URL becomes http, and the rewritten URL is loaded
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && url.contains(SELLACTION_HOST)) {
            view.loadUrl(url.replaceFirst("https", "http"));
            return true;
        }
        // A URL containing ALI_EXPRESS is offered to each package in aliPackages in order; the
        // first that resolves the view intent opens it, and the screen then closes through
        // onExitClick.
        if (url.contains(ALI_EXPRESS)) {
            for (String aliPackage : aliPackages) {
                Intent aliIntent = getAppIntent(uri, aliPackage);
                if (isOpenable(aliIntent)) {
                    startActivity(aliIntent);
                    onExitClick();
                    return true;
                }
            }
        }
        // Needs shopModel; for a shop flagged by isLamoda, every occurrence of LAMODA_WWW in the
        // URL is replaced by LAMODA_M and that URL is loaded.
        if (shopModel.isLamoda() && url.contains(LAMODA_WWW)) {
            view.loadUrl(url.replace(LAMODA_WWW, LAMODA_M));
            return true;
        }
        if (url.startsWith(INTENT_URL)) {
            try {
                Intent browserIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                String fallbackUrl = browserIntent.getStringExtra(BROWSER_FALLBACK_URL);
                if (!TextUtils.isEmpty(fallbackUrl)) {
                    view.loadUrl(fallbackUrl);
                    return true;
                }
            } catch (URISyntaxException e) {
                Log.e(TAG, "Error while parsing url, that starts with \"" + INTENT_URL + "\" ");
                e.printStackTrace();
            }
        }
        pageLoadingState = 0;
        if (shopProgressBar != null) {
            shopProgressBar.setVisibility(View.VISIBLE);
            // A market link goes to an app through ACTION_VIEW; when no activity handles it, the
            // WebView loads the store's web page built from the link's host and query instead.
            // This branch runs only while the progress bar view exists.
            if (uri.getScheme().equals("market")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    shopProgressBar.setVisibility(View.GONE);
                    return true;
                } catch (ActivityNotFoundException e) {
                    view.loadUrl("http://play.google.com/store/apps/"
                            + uri.getHost() + "?" + uri.getQuery());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when at least one activity matches the intent; an empty result from
     * queryIntentActivities means nothing can handle it.
     */
    private boolean isOpenable(Intent intent) {
        final PackageManager packageManager = getContext().getPackageManager();
        List<ResolveInfo> list =
                packageManager.queryIntentActivities(intent, 0);
        return list.size() > 0;
    }

    @NonNull
    private Intent getAppIntent(Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(packageName);
        return intent;
    }

    private void initTransitionProgressBar() {
        // The bar animates from FROM (3) to TO (0) over FULL_CIRCLE_ANIMATION_TIME (3000 ms) with
        // no suffix, and its finish callback tells the presenter through
        // onTransitionProgressFinished.
        transitionProgressBar.setSuffixText("");
        transitionProgressBar.setAnimationTime(FULL_CIRCLE_ANIMATION_TIME);
        transitionProgressBar.setFrom(FROM);
        transitionProgressBar.setTo(TO);
        transitionProgressBar.setProgressCallbacks(() -> presenter.onTransitionProgressFinished());
        transitionProgressBar.setProgress(MAX_PROGRESS, true);
    }

    @Override
    public void hideTransitionProgress() {
        // Swaps the transition panel for the web layout once the presenter reports the transition
        // is over.
        transitionToShop.setVisibility(View.GONE);
        webShopRelativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmptyReplacedUrl(String replacedUrl) {
        ConfirmDialog.newBuilder()
                .setTitle(R.string.error)
                .setMessage(R.string.something_went_wrong)
                .setPositiveListener(() -> getActivity().finish())
                .build()
                .show(getActivity());
    }

    @Override
    public void loadUrl(String url) {
        shopWebView.loadUrl(url);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * Runs when a page finishes: shows reload instead of cancel, enables back and forward only
     * when the WebView history allows, and reruns the filter on the finished page.
     */
    private void onPageLoaded() {
        setReloading(false);
        if (shopWebView.canGoBack()) {
            setControlEnabled(navigationBefore);
        } else {
            setControlDisabled(navigationBefore);
        }
        if (shopWebView.canGoForward()) {
            setControlEnabled(navigationForward);
        } else {
            setControlDisabled(navigationForward);
        }
        runCustomJavaScript();
    }

    private void runCustomJavaScript() {
        // Evaluates the current shop's filter string in the WebView; requires shopModel from
        // initShopCoupon.
        Utils.evaluateJavaScript(shopModel.getFilter(), shopWebView);
    }

    @OnClick(R.id.navigation_before)
    public void navigationBefore() {
        if (shopWebView.canGoBack()) {
            shopWebView.goBack();
        }
    }

    @OnClick(R.id.navigation_forward)
    public void navigationForward() {
        if (shopWebView.canGoForward()) {
            shopWebView.goForward();
        }
    }

    @OnClick(R.id.reload_cancel)
    public void reloadCancel() {
        shopWebView.stopLoading();
        setReloading(false);
    }

    @OnClick(R.id.reloadImageButton)
    public void reload() {
        // Rechecks the network before reloading, then shows the cancel button until onPageLoaded
        // or reloadCancel resets it.
        checkInternetConnection();
        shopWebView.reload();
        setReloading(true);
    }

    private void setControlEnabled(ImageButton imageButton) {
        imageButton.setColorFilter(getColor(R.color.webControlsActive));
        imageButton.setEnabled(true);
    }

    private void setControlDisabled(ImageButton imageButton) {
        imageButton.setColorFilter(getColor(R.color.webControlsNotActive));
        imageButton.setEnabled(false);
    }

    /**
     * Exactly one of reload and cancel is visible; INVISIBLE keeps their space in the toolbar.
     */
    private void setReloading(boolean isReload) {
        if (isReload) {
            reloadButton.setVisibility(View.INVISIBLE);
            reloadCancel.setVisibility(View.VISIBLE);
        } else {
            reloadButton.setVisibility(View.VISIBLE);
            reloadCancel.setVisibility(View.INVISIBLE);
        }
    }

    private int getColor(int id) {
        return ContextCompat.getColor(getActivity(), id);
    }

    private WebShopActivity getParent() {
        return (WebShopActivity) getActivity();
    }

    /**
     * Uses the same keys as WebShopActivity's extras; a null coupon is stored as null and read
     * back as null in onCreateView.
     */
    public static WebShopFragment newInstance(ShopModel shopModel, CouponModel couponModel) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_SHOP, shopModel);
        args.putSerializable(ARG_COUPON, couponModel);
        WebShopFragment fragment = new WebShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onExitClick() {
        // Teardown order: the animation is finished, both clients are cleared so no callbacks
        // reach this fragment, loading stops, the WebView leaves its parent and is destroyed, then
        // the activity finishes; the WebView must not be used afterwards.
        transitionProgressBar.finish();
        shopWebView.setWebChromeClient(null);
        shopWebView.setWebViewClient(null);
        shopWebView.stopLoading();
        webShopRelativeLayout.removeView(shopWebView);
        shopWebView.removeAllViews();
        shopWebView.destroy();
        getActivity().finish();
    }

    private void handleBackPress() {
        // Back walks the WebView history first and offers the exit dialog only when there is
        // nothing to go back to.
        if (shopWebView.canGoBack()) {
            shopWebView.goBack();
        } else {
            showExitPopUp();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume and pause to the transition bar so its animation tracks the fragment
        // lifecycle.
        transitionProgressBar.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        transitionProgressBar.onPause();
    }

    @Override
    public void showAdBlockAlert() {
        MessageDialogFragment.newInstance(getString(R.string.youHaveInstalledAdBlock))
                .show(getActivity());
    }
}
