/*
 * Tracks the first dashboard load: shouldShow is fixed at construction, while shouldHide becomes
 * true once sliders and shops are marked and either user is marked or guest is set.
 */
package smarty.sale.smartysale.ui.dashboard.neww

data class DashboardProgress(
        val firstLoadingCompleted: Boolean,
        val guest: Boolean
) {
    /**
     * These body properties are outside equals, hashCode and copy, so copy() starts with all flags
     * false.
     */
    private var sliders = false
    private var shops = false
    private var user = false

    val shouldShow = !firstLoadingCompleted
    // Re-evaluated on each access so that markLoaded() takes effect
    val shouldHide get() = sliders && shops && (user || guest)

    fun markLoaded(dashboardProgressState: DashboardProgressState) = when (dashboardProgressState) {
        DashboardProgressState.sliders -> { sliders = true }
        DashboardProgressState.shops -> { shops = true }
        DashboardProgressState.user -> { user = true }
    }
}
