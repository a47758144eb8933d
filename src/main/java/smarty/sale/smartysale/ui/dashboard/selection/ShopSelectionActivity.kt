/*
 * Shows a list of shops for a category or a shop block passed in the launching intent, and lets
 * the user open a shop's detail screen or web shop. onCreate reads whichever extra is present,
 * builds the adapter with the Moxy-injected presenter, and hands both models to presenter.init,
 * which picks the shop source and calls back setupShopAdapter. Card clicks travel from the
 * adapter's RxBus to a subscription held here until onDestroy disposes it.
 */
package smarty.sale.smartysale.ui.dashboard.selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.dalsalin.sale.smartysale.model.shop.CategoryModel
import com.dalsalin.sale.smartysale.model.shop.ShopBlockModel
import com.dalsalin.sale.smartysale.model.shop.ShopModel
import io.reactivex.disposables.Disposable
import moxy.presenter.InjectPresenter
import smarty.sale.smartysale.MvpBaseActivity
import smarty.sale.smartysale.R
import smarty.sale.smartysale.ui.shopDetail.ShopDetailActivity
import smarty.sale.smartysale.ui.shops.AbstractShopView
import smarty.sale.smartysale.ui.web.WebShopActivity
import smarty.sale.smartysale.utils.Utils
import smarty.sale.smartysale.utils.table.TabletUtils

class ShopSelectionActivity : MvpBaseActivity(), AbstractShopView {

    companion object {

        private const val categoryModelExtra = "categoryModelExtra"
        private const val shopBlockModelExtra = "shopBlockModelExtra"

        /**
         * Each factory sets only one of the two extras, so onCreate reads the other one as null.
         */
        @JvmStatic
        fun newIntent(ctx: Context, categoryModel: CategoryModel): Intent {
            val intent = Intent(ctx, ShopSelectionActivity::class.java)
            intent.putExtra(categoryModelExtra, categoryModel)
            return intent
        }

        @JvmStatic
        fun newIntent(ctx: Context, shopBlockModel: ShopBlockModel): Intent {
            val intent = Intent(ctx, ShopSelectionActivity::class.java)
            intent.putExtra(shopBlockModelExtra, shopBlockModel)
            return intent
        }
    }

    @InjectPresenter lateinit var presenter: ShopSelectionPresenter

    @BindView(R.id.categoriesRecyclerView)
    lateinit var categoriesRecyclerView: RecyclerView

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    lateinit var shopSelectionAdapter: ShopSelectionAdapter

    var disposable: Disposable? = null

    override fun getLayoutId(): Int = R.layout.fragment_shop_categories

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or differently typed extra yields null through the safe cast instead of
        // throwing.
        val shopBlockModel = intent.getSerializableExtra(shopBlockModelExtra) as? ShopBlockModel
        val categoryModel = intent.getSerializableExtra(categoryModelExtra) as? CategoryModel
        toolbar.setNavigationOnClickListener { finish() }
        toolbar.setPadding(0, Utils.getStatusBarHeight(this), 0, 0)
        // The title falls back from the block title to the category title to the generic category
        // string, so a category intent with no block shows the category's title.
        toolbar.title = shopBlockModel?.title ?: categoryModel?.title ?: getString(R.string.category)

        shopSelectionAdapter = ShopSelectionAdapter(this, presenter)
        // Every shop emitted by the adapter's click bus opens the detail screen for that shop.
        disposable = shopSelectionAdapter.shopCardClick.toObservable()
                .subscribe { startActivity(ShopDetailActivity.newIntent(this, it)) }
        TabletUtils.setLayoutManager(this, categoriesRecyclerView, shopSelectionAdapter, false)
        categoriesRecyclerView.adapter = shopSelectionAdapter

        presenter.init(categoryModel, shopBlockModel)
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    /**
     * Only the flat shop list is shown, and the blocks argument is ignored here.
     */
    override fun setupShopAdapter(shops: List<ShopModel>, shopsBlocks: List<ShopBlockModel>?) {
        shopSelectionAdapter.reset(shops)
    }

    override fun goToWebShop(model: ShopModel) {
        // The web shop screen opens only when the presenter reports that it did not launch a
        // custom URL.
        if (!presenter.launchCustomUrl(this, model)) {
            startActivity(WebShopActivity.newIntent(this, model))
        }
    }

    override fun handleError() {

    }

}
