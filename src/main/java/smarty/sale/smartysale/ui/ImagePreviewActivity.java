/*
 * Shows one image full screen in a zoomable PhotoView. Callers use startActivity, which stores the
 * URL under IMAGE_URL_KEY and starts a shared-element transition from the tapped ImageView.
 * onCreate then binds the views and sets up a translucent toolbar whose white close icon acts as
 * back. Finally it passes the URL and the progress bar to Utils.loadImage.
 */
package smarty.sale.smartysale.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.Utils;

public class ImagePreviewActivity extends MvpBaseActivity {
  public static final String IMAGE_URL_KEY = "IMAGE_URL_KEY";

  @BindView(R.id.image) PhotoView image;
  @BindView(R.id.toolbar) Toolbar toolbar;

  @BindView(R.id.start_ProgressBar)
  ProgressBar startProgressBar;

  public static void startActivity(Activity activity, String imageUrl, ImageView view) {
    Intent intent = new Intent(activity, ImagePreviewActivity.class);
    intent.putExtra(IMAGE_URL_KEY, imageUrl);
    // The shared element is matched by the name "image", so the preview's image view needs that
    // same transition name for the animation to link the two views.
    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "image");
    options.toBundle();
    activity.startActivity(intent, options.toBundle());
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_image_preview;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_close_black_24dp);
    // SRC_IN keeps the icon's shape and paints every opaque pixel white, so it shows on the dark
    // translucent toolbar.
    drawable.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeAsUpIndicator(drawable);
    getSupportActionBar().setDisplayShowTitleEnabled(false);

    SystemBarTintManager tintManager = new SystemBarTintManager(this);
    tintManager.setStatusBarTintEnabled(true);
    tintManager.setStatusBarTintResource(R.color.transparent44);
    // The status bar is tinted translucent rather than covered, so the toolbar is padded down by
    // the status bar height to keep its close icon below it.
    toolbar.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
    toolbar.setBackgroundResource(R.color.transparent44);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());

    Utils.loadImage(image, getIntent().getStringExtra(IMAGE_URL_KEY), startProgressBar);
  }
}
