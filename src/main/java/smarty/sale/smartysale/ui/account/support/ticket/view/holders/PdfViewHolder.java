package smarty.sale.smartysale.ui.account.support.ticket.view.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import smarty.sale.smartysale.BindViewHolder;
import smarty.sale.smartysale.R;

public class PdfViewHolder extends BindViewHolder {

    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.size)
    public TextView size;
    @BindView(R.id.delete)
    public ImageView deleteView;

    /**
     * itemView is the whole item row; name, size and deleteView are found inside it by id.
     */
    public PdfViewHolder(View itemView) {
        super(itemView);
    }

}
