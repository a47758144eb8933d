/*
 * Filters the shops of a ShopQuery for the search tab and sends the results to the view state.
 * intiData loads the ShopQuery from DbStorage and passes it to onDataInited; the view then calls
 * filter with each search text and that ShopQuery. filter first matches the text against shop
 * titles and search fields. Only when nothing matches does it fall back to the first query model
 * whose query string contains the text, returning the shops tagged with that model's id.
 */
package smarty.sale.smartysale.ui.search.shop;

import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.model.shop.QueryModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.shop.ShopQuery;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.ui.shops.AbstractShopPresenter;

public class ShopSearchPresenter extends AbstractShopPresenter<ShopSearchView> {

    @Inject
    DbStorage storage;

    public ShopSearchPresenter() {
        // Fields are injected in the constructor, so storage is set before intiData can run.
        BaseApplication.getAppComponent().inject(this);
    }

    public void intiData() {
        // Errors are only printed, so when loading fails onDataInited is not called and later
        // filter calls get a null ShopQuery.
        getDisposables().add(storage.loadShopQuery().subscribe(getViewState()::onDataInited, Throwable::printStackTrace));
    }

    public void filter(String text, ShopQuery shopQuery) {
        // Null means the data is not loaded yet, and nothing is sent to the view.
        if (shopQuery == null) return;
        // Clears any query label left from the previous search before the new result is computed.
        getViewState().queryUsed(false, null);
        // Lower-casing here and in getFiltered makes matching case-insensitive; replaceShops also
        // receives this lowered text.
        String newText = text.toLowerCase();
        List<ShopModel> shops = shopQuery.getShops();
        List<ShopModel> result = getFiltered(newText, shops);
        // Example: "Sneakers" becomes "sneakers" and matches no shop. A query model whose query
        // string contains it, with id 7, selects the shops whose id list includes 7, and the label
        // shows that model's title.
        if (result.isEmpty()) {
            QueryModel queryModel = getQueryModelBy(newText, shopQuery.getQueries());
            if (queryModel != null) {
                result.addAll(getShopModelsBy(queryModel, shops));
                if (!result.isEmpty()) {
                    getViewState().queryUsed(true, queryModel.getTitle());
                }
            }
        }
        getViewState().replaceShops(result, newText);

    }

    private List<ShopModel> getFiltered(String newText, List<ShopModel> models) {
        List<ShopModel> result = new ArrayList<>();
        for (ShopModel model : models) {
            String title = model.getTitle().toLowerCase();
            String search = model.getSearch().toLowerCase();
            // Substring match on either field; empty text matches every shop, so a cleared search
            // shows all shops.
            if (title.contains(newText) || search.contains(newText)) {
                result.add(model);
            }
        }
        return result;
    }

    private QueryModel getQueryModelBy(String text, List<QueryModel> queryModels) {
        for (QueryModel q : queryModels) {
            // Returns the first match in list order, so earlier query models win when several
            // contain the text.
            if (q.getQueries().toLowerCase().contains(text)) {
                return q;
            }
        }
        return null;
    }

    private List<ShopModel> getShopModelsBy(QueryModel queryModel, List<ShopModel> shops) {
        List<ShopModel> result = new ArrayList<>();
        for (ShopModel shopModel : shops) {
            for (int id : shopModel.getQueriesIds()) {
                // A shop whose id list repeats this id is added once per occurrence.
                if (queryModel.getId() == id) {
                    result.add(shopModel);
                }
            }
        }
        return result;
    }
}
