package smarty.sale.smartysale;

/**
 * Этот презентер есть во всех экранах, в которых есть нижнее меню. Т.к. нижнее меню может зависеть от прав пользователя.
 */
public class NavigationPresenter extends BasePresenter<NavigationView> {

    /**
     * Injection runs in the constructor, so injected fields are set before Moxy attaches a view.
     */
    public NavigationPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }
}
