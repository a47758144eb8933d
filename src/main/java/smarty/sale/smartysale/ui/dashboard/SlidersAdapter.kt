/*
 * Shows a fixed list of slider models as image pages and reports taps on an RxBus. Each page is
 * the image view inflated from the banner layout, and binding loads the slider's image through
 * Utils.
 */
package smarty.sale.smartysale.ui.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.dalsalin.sale.smartysale.model.SliderModel

import smarty.sale.smartysale.R
import smarty.sale.smartysale.utils.Utils
import smarty.sale.smartysale.utils.rx.RxBus

class SlidersAdapter (
    private val sliders: List<SliderModel>,
    private val sliderClickAction: RxBus<SliderModel>
) : RecyclerView.Adapter<SliderItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderItemHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.fragment_banner, parent, false) as AppCompatImageView
        return SliderItemHolder(view)
    }

    override fun onBindViewHolder(holder: SliderItemHolder, position: Int) {
        val imageView = holder.itemView as ImageView
        sliders[position].apply {
            Utils.loadSlider(holder.itemView.context, imageView, this)
            // Set again on every bind, so a recycled view reports the slider it now shows.
            imageView.setOnClickListener { sliderClickAction.send(this) }
        }
    }

    override fun getItemCount() = sliders.size
}
