package smarty.sale.smartysale.ui.account.support.ticket.view.holders;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;

import smarty.sale.smartysale.BindViewHolder;
import smarty.sale.smartysale.R;

public class ImageViewHolder extends BindViewHolder {

    @BindView(R.id.image)
    public RoundedImageView imageView;
    @BindView(R.id.delete)
    public ImageView deleteView;

    /**
     * itemView is the whole item view; imageView and deleteView are found inside it by id.
     */
    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
