/*
 * Runs a social network login inside a WebView and hands the outcome to
 * SocialAuthorizationPresenter. Callers build the start intent with getIntent(context, network,
 * url). onCreate wipes the WebView state, appends any stored referrer to the URL and loads it.
 * AuthorizationWebClient watches navigation for a redirect to the smarty-sale scheme and reads its
 * result parameter. It then either passes a SocialModel built from that redirect to the presenter
 * or shows an error. The presenter answers through showUserSocialInfo, which opens the success
 * screen and closes this one, or through showSocialError.
 */
package smarty.sale.smartysale.ui.socialAuthorization;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalsalin.sale.smartysale.model.enums.SocialNetwork;
import com.dalsalin.sale.smartysale.model.user.SocialModel;
import com.dalsalin.sale.smartysale.model.user.User;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.socialLoginSuccess.SocialLoginSuccessActivity;
import smarty.sale.smartysale.utils.Utils;

public class SocialAuthorizationActivity extends MvpBaseActivity implements
    SocialAuthorizationView {
  private static final String TAG =
      "smarty.sale.smartysale.ui.socialAuthorization.SocialAuthorizationActivity";

  private static final String SOCIAL_NETWORK_KEY = "SOCIAL_NETWORK_KEY";
  private static final String SOCIAL_URL_KEY = "SOCIAL_URL_KEY";
  /**
   * Scheme of the redirect that ends the web login; URLs with any other scheme load normally.
   */
  private static final String SMARTY_SALES_SCHEME = "smarty-sale";

  private WebView webView;
  private LinearLayout container;
  private TextView cancel;

  @InjectPresenter SocialAuthorizationPresenter mSocialPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    container = findViewById(R.id.container);
    container.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);

    cancel = findViewById(R.id.cancel);
    cancel.setOnClickListener(v -> finish());

    webView = findViewById(R.id.web_view);

    // Without extras or a URL nothing is loaded, and the user can only leave through cancel.
    Bundle args = getIntent().getExtras();
    if (args != null) {
      String connectUrl = args.getString(SOCIAL_URL_KEY);
      SocialNetwork socialNetwork = (SocialNetwork) args.getSerializable(SOCIAL_NETWORK_KEY);

      if (connectUrl != null) {
        // Clearing the cache, history and cookies first means each login starts without an earlier
        // session stored in the WebView.
        webView.clearCache(true);
        webView.clearHistory();
        Utils.clearCookies(this);

        WebSettings webSettings = webView.getSettings();

        // Only Google logins get this user agent; other networks keep the WebView default.
        if (socialNetwork == SocialNetwork.GOOGLE) {
          webSettings.setUserAgentString("Mozilla/5.0 Google SmartySale");
        }

        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new AuthorizationWebClient());

        String referrer = mSocialPresenter.loadReferrer();
        String urlToLoad;

        if (!TextUtils.isEmpty(referrer)) {
          urlToLoad = Uri.parse(connectUrl)
              .buildUpon()
              .appendQueryParameter("referrer", referrer)
              .build()
              .toString();
        } else {
          urlToLoad = connectUrl;
        }

        webView.loadUrl(urlToLoad);
      }
    }
  }

  /**
   * Static overload of getIntent. The no-argument getIntent called inside AuthorizationWebClient
   * still returns the activity's own launch intent.
   */
  public static Intent getIntent(
      Context context, SocialNetwork socialNetwork, String connectUrl) {
    Bundle args = new Bundle();
    args.putSerializable(SOCIAL_NETWORK_KEY, socialNetwork);
    args.putString(SOCIAL_URL_KEY, connectUrl);
    Intent intent = new Intent(context, SocialAuthorizationActivity.class);
    intent.putExtras(args);
    return intent;
  }

  @Override
  public void showUserSocialInfo(SocialNetwork socialNetwork, String token, int needConfirm, User user, String authorization) {
    startActivity(SocialLoginSuccessActivity.newIntent(this, socialNetwork, token, needConfirm, user, authorization));
    finish();
  }

  @Override
  protected Fragment startFragment() {
    return null;
  }

  @Override
  public void hideProgress() {

  }

  @Override
  public void showProgress() {

  }

  @Override
  protected int getContainerId() {
    return R.id.container;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_social_authorization;
  }

  @Override
  public void showSocialError() {
    AlertDialog.Builder builder = new AlertDialog.Builder(SocialAuthorizationActivity.this);
    builder.setMessage(R.string.socialAuthorizationFailed);
    builder.setCancelable(false);
    // The dialog cannot be cancelled, so it closes only through OK, which also closes the screen.
    builder.setPositiveButton(R.string.ok, (dialog, which) -> finish());
    AlertDialog alertDialog = builder.create();
    alertDialog.show();
  }

  private class AuthorizationWebClient extends WebViewClient {
    /**
     * Older WebView versions call the String overload; both overloads route to handleUri.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return handleUri(Uri.parse(url));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      return handleUri(request.getUrl());
    }

    private boolean handleUri(Uri uri) {
      if (uri.getScheme().equals(SMARTY_SALES_SCHEME)) {
        // Only result 1 counts as success; any other number shows the error dialog without
        // reaching the presenter.
        long resultCode = Long.parseLong(uri.getQueryParameter("result"));
        if (resultCode == 1) {
          SocialNetwork socialNetwork = (SocialNetwork) getIntent().getExtras().getSerializable(SOCIAL_NETWORK_KEY);
          try {
            SocialModel socialModel = new SocialModel(uri, socialNetwork);
            mSocialPresenter.enterThroughSocialNetwork(socialNetwork, socialModel);
          } catch (RuntimeException e) {
            // A failure while building the model or entering the app is recorded to Crashlytics
            // and then rethrown.
            FirebaseCrashlytics.getInstance().recordException(e);
            throw e;
          }
        } else {
          showSocialError();
        }
        // Returning true stops the WebView from loading the custom-scheme URL; returning false
        // lets it follow ordinary links.
        return true;
      } else {
        return false;
      }
    }
  }
}
