/*
 * Connects an ImageViewHolder to its item view. The constructor finds the delete icon and the
 * rounded image inside source by id, and unbind releases both and forgets the holder so it cannot
 * be unbound twice.
 */
package smarty.sale.smartysale.ui.account.support.ticket.view.holders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import smarty.sale.smartysale.R;

public class ImageViewHolder_ViewBinding implements Unbinder {
    private ImageViewHolder target;

    public ImageViewHolder_ViewBinding(ImageViewHolder target, View source) {
        this.target = target;

        // The two lookups are independent and their order does not matter; either throws if its id
        // is missing or the view has a different type.
        target.deleteView = Utils.findRequiredViewAsType(source, R.id.delete, "field 'deleteView'", ImageView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", RoundedImageView.class);
    }

    @Override
    public void unbind() {
        ImageViewHolder target = this.target;
        // Reached when unbind is called again after a successful first call, since that call set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deleteView = null;
        target.imageView = null;
    }
}
