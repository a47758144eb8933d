/*
 * Binds the image preview's photo view, toolbar and start progress bar into the activity's fields,
 * either from a given view or from the activity's whole window.
 */
package smarty.sale.smartysale.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;

import smarty.sale.smartysale.R;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  private ImagePreviewActivity target;

  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
    // The one-argument form searches the window's decor view, so views anywhere in the activity's
    // window are found.
    this(target, target.getWindow().getDecorView());
  }

  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", PhotoView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The layout id is start_ProgressBar, spelled differently from the field name.
    target.startProgressBar = Utils.findRequiredViewAsType(source, R.id.start_ProgressBar, "field 'startProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ImagePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.toolbar = null;
    target.startProgressBar = null;
  }
}
