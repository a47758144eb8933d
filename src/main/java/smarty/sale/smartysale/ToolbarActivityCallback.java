package smarty.sale.smartysale;

/** Управление прогресс баром в тулбаре.
 */
public interface ToolbarActivityCallback extends BaseView {

    /**
     * Kept apart from showProgress and hideProgress, which ToolbarActivity leaves empty.
     */
    void showToolbarProgress();
    void hideToolbarProgress();
}
