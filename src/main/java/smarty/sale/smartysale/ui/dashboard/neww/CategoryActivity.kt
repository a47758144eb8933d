/*
 * Lists shop categories from CategoryPresenter, with two extra entries added at the top. Tapping
 * any entry closes the screen: the all-shops entry returns RESULT_OK to the caller, and any other
 * entry first opens ShopSelectionActivity for that category. The presenter delivers its list
 * through setupCategories, which needs the adapter built in onCreate.
 */
package smarty.sale.smartysale.ui.dashboard.neww

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.dalsalin.sale.smartysale.model.shop.CategoryModel

import moxy.presenter.InjectPresenter

import smarty.sale.smartysale.MvpBaseActivity
import smarty.sale.smartysale.R
import smarty.sale.smartysale.ui.dashboard.selection.ShopSelectionActivity
import smarty.sale.smartysale.utils.Utils

class CategoryActivity : MvpBaseActivity(), CategoryView {

    companion object {

        fun newIntent(ctx: Context) = Intent(ctx, CategoryActivity::class.java)
    }

    @BindView(R.id.categoriesRecyclerView) lateinit var categoriesRecyclerView: RecyclerView
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @InjectPresenter lateinit var categoryPresenter: CategoryPresenter

    lateinit var categoryAdapter: CategoryAdapter

    override fun getLayoutId() = R.layout.fragment_shop_categories

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar.setNavigationOnClickListener { finish() }
        // Pads the toolbar's top by the status bar height so its content sits below the status
        // bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(this), 0, 0)
        // The increased-cashback entry does not have the all-shops id, so it also opens
        // ShopSelectionActivity.
        categoryAdapter = CategoryAdapter { category ->
            if (category.id == CategoryModel.ALL_SHOPS_CATEGORY_ID) {
                setResult(Activity.RESULT_OK)
            } else {
                startActivity(ShopSelectionActivity.newIntent(this@CategoryActivity, category))
            }
            finish()
        }
        categoriesRecyclerView.adapter = categoryAdapter
        // Runs after the lateinit adapter is set, because setupCategories resets that adapter.
        categoryPresenter.init()
    }

    override fun setupCategories(categories: List<CategoryModel>) {
        // A list [A, B] becomes [All categories, Increased cashback, A, B]; the presenter's list
        // is copied and not changed.
        val withExtraEntries = categories.toMutableList().apply {
            add(0, CategoryModel(CategoryModel.ALL_SHOPS_CATEGORY_ID, getString(R.string.allCategories)))
            add(1, CategoryModel(CategoryModel.INCREASED_CASHBACK_ID, getString(R.string.increasedCashback)))
        }
        categoryAdapter.reset(withExtraEntries)
    }
}
