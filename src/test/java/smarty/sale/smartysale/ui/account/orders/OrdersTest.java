/*
 * Drives the orders screen, its tabs, popup actions and archive as the signed-in demo user against
 * the server. The static helpers are shared with LostOrderTest: tab finds the fragment for an
 * area, card finds a shown card by its cashback text, and loadedFromServer tells a server page
 * from cached rows. Each test changes state through the screen, then checks it both in the views
 * and through api() or the local database. The helpers throw AssertionError when nothing matches,
 * so a missing tab or card fails at once.
 */
package smarty.sale.smartysale.ui.account.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.db.DbStorageImpl_Factory;
import com.dalsalin.sale.smartysale.model.Order;

import java.util.concurrent.atomic.AtomicBoolean;

import moxy.viewstate.ViewCommands;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.di.modules.DatabaseModule;
import smarty.sale.smartysale.di.modules.DatabaseModule_ProvideAppDatabaseFactory;
import smarty.sale.smartysale.dialogs.order.OrderDetailsDialogFragment;
import smarty.sale.smartysale.dialogs.order.OrderNoteDialogFragment;
import smarty.sale.smartysale.ui.account.CashbackRun;
import smarty.sale.smartysale.ui.account.orders.archive.ArchiveOrdersActivity;

/** Orders by area (J29), details (J30), notes (J31), the archive (J32) and purchase reporting (N5). */
public class OrdersTest extends CashbackRun {

    static OrdersFragment tab(OrdersActivity activity, Order.Area area) {
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            // Tabs are told apart by the area in their state, not by their position.
            if (f instanceof OrdersFragment && ((OrdersFragment) f).ordersState.getArea() == area) return (OrdersFragment) f;
        }
        throw new AssertionError(area);
    }

    /** The card of the order showing this cashback. */
    static View card(OrdersFragment tab, String cashback) {
        RecyclerView list = tab.recyclerView;
        // Only attached children are searched, so the card must be laid out on screen, which the
        // tall test screen allows for short lists.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView money = list.getChildAt(i).findViewById(R.id.money_TextView);
            if (money != null && money.getText().toString().equals(cashback)) return list.getChildAt(i);
        }
        throw new AssertionError(cashback);
    }

    /** The tab shows its first page from the server, not only the cached orders shown before it. */
    static boolean loadedFromServer(OrdersFragment tab) {
        ViewCommands<?> commands = ReflectionHelpers.getField(tab.presenter.getViewState(), "viewCommands");
        // A hideProgress command in the presenter's current view state marks that a load has
        // ended, which cached rows alone do not produce.
        return commands.getCurrentState().stream().anyMatch(command -> command.getTag().equals("hideProgress"));
    }

    @Test
    public void ordersArePagedRefreshedWithTheirCashbackAndTheLastTabIsKept() throws Exception {
        signIn();
        // Fourteen copies of the second stored order, with ids from 1000, push the list past one
        // page.
        copies("orders", 1, 14); // another page of pending orders
        OrdersActivity activity = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        OrdersFragment all = tab(activity, Order.Area.all);
        // The seed's seven orders plus fourteen copies make 21. The first page shows 20 of them
        // plus a show-more row, so both counts read 21.
        waitFor("the first page with a more row", () -> all.adapter.getItemCount() == 21 && all.ordersSize == 21);
        assertEquals("Orders (21)", activity.toolbar.getTitle().toString());
        assertTrue(texts(activity), texts(activity).contains("All-time cashback\n1861.00\nUAH"));

        // Scrolling and settling lay out row 20, so its view holder exists before its button is
        // clicked.
        all.recyclerView.scrollToPosition(20);
        settle();
        all.recyclerView.findViewHolderForAdapterPosition(20).itemView.findViewById(R.id.show_more).performClick();
        waitFor("the second page", () -> all.currentPage == 2);
        // Page two adds the last order and drops the more row, leaving 21 items.
        assertEquals("21 orders, no more row", 21, all.adapter.getItemCount());

        // Archives order 104 directly through the API, bypassing the screen, so only a refresh can
        // show the change.
        api().archive(104).blockingFirst();
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(all.swipeRefreshLayout, "mListener")).onRefresh();
        // The 20 remaining orders fit on one page, so no more row is added.
        waitFor("the refreshed list", () -> all.adapter.getItemCount() == 20);
        assertEquals("Orders (20)", activity.toolbar.getTitle().toString());

        activity.tabLayout.getTabAt(2).select();
        waitFor("the friends' orders", () -> activity.toolbar.getTitle().toString().equals("Orders (3)"));
        // A newly built screen opens on the third tab, so the last chosen tab is kept.
        assertEquals(2, Robolectric.buildActivity(OrdersActivity.class).setup().get().ordersViewPager.getCurrentItem());
    }

    private Order mine(int id) {
        // Reads the first page of the my area from the server. Null means the order is not listed
        // there, for example after archiving.
        for (Order order : api().getOrders(1, "my").blockingFirst().body()) if (order.getId() == id) return order;
        return null;
    }

    @Test
    public void anOrdersDetailsAndTheDeclinedTipShow() throws Exception {
        signIn();
        syncShops();
        OrdersActivity activity = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        OrdersFragment my = tab(activity, Order.Area.my);
        waitFor("my orders", () -> my.recyclerView.getChildCount() == 4);
        View card = card(my, "8.50 USD");
        // The logo's progress bar is hidden once loading ends, so the drawable can then be
        // checked.
        waitFor("the card's logo", () -> card.findViewById(R.id.logoProgressBar).getVisibility() == View.GONE);
        assertTrue("the shop's logo, not the fallback", ((ImageView) card.findViewById(R.id.shopLogo)).getDrawable() instanceof GlideDrawable);
        card.findViewById(R.id.more_ImageView).performClick();
        pickFromPopup(R.id.info);
        waitFor("the details", () -> dialog(activity, OrderDetailsDialogFragment.TAG) != null);
        View details = dialog(activity, OrderDetailsDialogFragment.TAG).getView();
        assertEquals("Travel Go", ((TextView) details.findViewById(R.id.shopName)).getText().toString());
        assertEquals("TG-9911", ((TextView) details.findViewById(R.id.orderIdVal)).getText().toString());
        assertEquals("20.02.2024 18:40", ((TextView) details.findViewById(R.id.dataVal)).getText().toString());

        // Tapping the declined status shows an explanation tip once the animations settle.
        card(my, "8.50 USD").findViewById(R.id.status_TextView).performClick();
        settle();
        assertTrue(texts(activity).contains("Order declined"));
    }

    @Test
    public void aNoteIsAddedEditedAndDeleted() throws Exception {
        signIn();
        OrdersActivity activity = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        OrdersFragment my = tab(activity, Order.Area.my);
        waitFor("my orders", () -> my.recyclerView.getChildCount() == 4);
        // The first pass adds a note and the second edits it. Each pass checks both the server and
        // the card.
        for (String text : new String[]{"Gift for mom", "Gift for dad"}) {
            card(my, "16.00 UAH").findViewById(R.id.noteAction_LinearLayout).performClick();
            View dialog = dialog(activity, OrderNoteDialogFragment.TAG).getView();
            ((TextView) dialog.findViewById(R.id.note)).setText(text);
            dialog.findViewById(R.id.save).performClick();
            waitFor("the note kept", () -> text.equals(mine(104).getNote()));
            assertEquals(text, ((TextView) card(my, "16.00 UAH").findViewById(R.id.note)).getText().toString());
        }
        card(my, "16.00 UAH").findViewById(R.id.deleteNote_LinearLayout).performClick();
        confirm();
        // Deleting leaves the order's note null on the server.
        waitFor("the note deleted", () -> mine(104).getNote() == null);
        assertEquals(View.GONE, card(my, "16.00 UAH").findViewById(R.id.note_RelativeLayout).getVisibility());

        card(my, "16.00 UAH").findViewById(R.id.noteAction_LinearLayout).performClick();
        ((TextView) dialog(activity, OrderNoteDialogFragment.TAG).getView().findViewById(R.id.note)).setText("  ");
        dialog(activity, OrderNoteDialogFragment.TAG).getView().findViewById(R.id.save).performClick();
        settle();
        assertEquals("a blank note is no note", View.GONE, card(my, "16.00 UAH").findViewById(R.id.note_RelativeLayout).getVisibility());
    }

    @Test
    public void ordersGoToTheArchiveAndBackAndAllAtOnce() throws Exception {
        signIn();
        OrdersActivity activity = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        OrdersFragment all = tab(activity, Order.Area.all);
        OrdersFragment my = tab(activity, Order.Area.my);
        // Seven orders in all and four in my are expected from the seed.
        waitFor("the orders", () -> all.recyclerView.getChildCount() == 7 && my.ordersSize == 4);
        card(all, "16.00 UAH").findViewById(R.id.archiveAction_LinearLayout).performClick();
        confirm();
        waitFor("archived", () -> mine(104) == null);
        // Archiving one order takes it out of both tabs: 7 becomes 6 and 4 becomes 3.
        assertEquals(6, all.ordersSize);
        assertEquals(3, my.ordersSize);

        activity.toolbar.getMenu().performIdentifierAction(R.id.go_to_archive, 0);
        ArchiveOrdersActivity archive = Robolectric.buildActivity(ArchiveOrdersActivity.class, nextStarted()).setup().get();
        OrdersFragment archived = (OrdersFragment) archive.getSupportFragmentManager().findFragmentById(R.id.container);
        // Also waiting for a server load keeps the test from acting on rows that came from the
        // cache.
        waitFor("the archive", () -> archived.recyclerView.getChildCount() == 1 && loadedFromServer(archived));
        card(archived, "16.00 UAH").findViewById(R.id.archiveAction_LinearLayout).performClick();
        confirm();
        waitFor("restored", () -> mine(104) != null);
        waitFor("the archive empty", () -> archived.noItemsView.getVisibility() == View.VISIBLE);
        // Restoring from the archive returns the count in the all tab to seven.
        waitFor("the order back in all", () -> all.ordersSize == 7);

        activity.toolbar.getMenu().performIdentifierAction(R.id.archive_all_orders, 0);
        confirm();
        // Archive-all moves all seven orders, which the archive API then lists on its first page.
        waitFor("all archived", () -> api().getArchivedOrders(1).blockingFirst().body().size() == 7
                && all.noItemsView.getVisibility() == View.VISIBLE);
        assertTrue(texts(activity).contains(activity.getString(R.string.no_orders)));
    }

    @Test
    public void unsentOrdersOfTheAllTabAreReportedOnceAndMarkedSent() throws Exception {
        signIn();
        Robolectric.buildActivity(OrdersActivity.class).setup();
        // Opening the screen reports orders; the test waits until every order in the my area is
        // flagged sent on the server.
        waitFor("the report", () -> api().getOrders(1, "my").blockingFirst().body().stream().allMatch(o -> o.getSended() == 1));
        // Builds the app database through the generated dependency factories, to read the local
        // orders directly.
        DbStorage db = DbStorageImpl_Factory.create(DatabaseModule_ProvideAppDatabaseFactory.create(new DatabaseModule(app))).get();
        AtomicBoolean marked = new AtomicBoolean();
        waitFor("marked sent", () -> {
            // Each check subscribes again and records whether all seven local orders are flagged
            // sent.
            db.loadOrders().subscribe(orders -> marked.set(orders.size() == 7 && orders.stream().allMatch(o -> o.getSended() == 1)));
            return marked.get();
        });
    }
}
