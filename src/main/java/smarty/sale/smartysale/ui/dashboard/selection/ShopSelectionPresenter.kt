/*
 * Chooses where the selection screen's shops come from and feeds them to setupShops from the base
 * presenter. init takes one path: it either loads a category id through shopInteractor or uses the
 * shops already held inside a block.
 */
package smarty.sale.smartysale.ui.dashboard.selection

import com.dalsalin.sale.smartysale.model.shop.CategoryModel
import com.dalsalin.sale.smartysale.model.shop.ShopBlockModel
import moxy.InjectViewState
import smarty.sale.smartysale.BaseApplication
import smarty.sale.smartysale.ui.shops.AbstractShopPresenter
import smarty.sale.smartysale.ui.shops.AbstractShopView
import smarty.sale.smartysale.utils.rx.RxTransformers

@InjectViewState
class ShopSelectionPresenter : AbstractShopPresenter<AbstractShopView>() {

    init {
        BaseApplication.getAppComponent().inject(this)
    }

    /**
     * A category takes priority over a block. A block with a blockCategoryId loads that category;
     * otherwise its embedded shops are used directly. With both arguments null, the all-shops
     * category is loaded.
     */
    fun init(categoryModel: CategoryModel?, blockModel: ShopBlockModel?) {
        when {
            (categoryModel != null) -> initBy(categoryModel.id)
            (blockModel != null) -> when {
                (blockModel.blockCategoryId != null) -> initBy(blockModel.blockCategoryId!!)
                else -> setupShops(blockModel.shops.map { it.shop }.toList())
            }
            else -> initBy(CategoryModel.ALL_SHOPS_CATEGORY_ID)
        }
    }

    private fun initBy(categoryId: Int) {
        // The request is tracked in disposables and passes through the scheduler, error and
        // progress transformers before setupShops receives the loaded list.
        disposables.add(shopInteractor.getShopsBy(categoryId)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .subscribe { setupShops(it) })
    }

}
