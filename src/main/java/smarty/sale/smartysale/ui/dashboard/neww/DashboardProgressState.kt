package smarty.sale.smartysale.ui.dashboard.neww

/**
 * Each value sets one matching flag in DashboardProgress.markLoaded.
 */
enum class DashboardProgressState {
    sliders, shops, user
}
