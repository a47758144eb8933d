/*
 * Feeds a RecyclerView with a sorted mix of orders and a Boolean footer that either offers to load
 * more or shows a spinner. All rows live in one SortedList ordered by sortKey, so callers change
 * content through reset, addAll, add, invalidate and remove, and the list reports moves and
 * changes to the adapter itself. Binding an order row picks a HolderState that sets status
 * colours, visibility and swipe behaviour, and the adapter then fills in the cash-back, note and
 * archive controls. Choices made in a row, its popup menu or the footer are passed to the
 * CallBacks given to the constructor.
 */
package smarty.sale.smartysale.ui.account.orders;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.Order;

import java.util.List;
import java.util.Map;

import smarty.sale.smartysale.BindViewHolder;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.shop.ShopUtils;
import smarty.sale.smartysale.widgets.SwipeLayout;

public class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ORDER_TYPE = 0, PROGRESS_TYPE = 2;

    /**
     * Holds Order rows and Boolean footer values, where true means loading. sortKey also ranks Map
     * and Integer objects, while getItemViewType throws for anything other than an Order or a
     * Boolean.
     */
    private SortedList<Object> items;
    private Activity activity;
    private CallBacks callBacks;
    /**
     * isArchive() on this area overrides the friend and own-order states for every row.
     */
    private Order.Area area;
    /**
     * Footers are stretched across all columns only when this is true, which needs a
     * StaggeredGridLayoutManager.
     */
    private boolean isTablet;

    OrdersAdapter(CallBacks callBacks, Activity activity, Order.Area area, boolean isTablet) {
        // SortedListAdapterCallback forwards the list's inserts, removals, moves and changes to
        // this adapter's notify methods, so callers never notify by hand.
        this.items = new SortedList<Object>(Object.class, new SortedListAdapterCallback<Object>(this) {
            @Override
            public int compare(Object o1, Object o2) {
                // Sorts descending by sortKey, so higher ids come first and the footer (1) sorts
                // after every order whose id is above 1. Example: orders 30 and 12 plus the footer
                // are listed as 30, 12, footer.
                return sortKey(o2) - sortKey(o1);
            }

            // Decides whether an updated row needs rebinding; the check is delegated to the app's
            // Utils.equals.
            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return Utils.equals(oldItem, newItem);
            }

            // Sameness is object identity, not order id. Adding a new Order object whose id is
            // already listed inserts a second row rather than replacing the first; invalidate
            // matches rows by id instead.
            @Override
            public boolean areItemsTheSame(Object item1, Object item2) {
                return item1 == item2;
            }
        });
        this.activity = activity;
        this.callBacks = callBacks;
        this.area = area;
        this.isTablet = isTablet;
    }

    @Override
    public int getItemViewType(int position) {
        Object o = items.get(position);
        if (o instanceof Order) {
            return ORDER_TYPE;
        } else if (o instanceof Boolean) {
            return PROGRESS_TYPE;
        } else {
            throw new RuntimeException("There is no expected Type Adapter");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater vi = LayoutInflater.from(viewGroup.getContext());
        // Every view type other than ORDER_TYPE gets the footer layout.
        return (viewType == ORDER_TYPE) ?
                new OrdersAdapter.OrderViewHolder(vi.inflate(R.layout.widget_item_order, viewGroup, false)) :
                new OrdersAdapter.ProgressViewHolder(vi.inflate(R.layout.widget_show_more, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof OrdersAdapter.OrderViewHolder) {
            OrdersAdapter.OrderViewHolder holder = (OrdersAdapter.OrderViewHolder) viewHolder;

            Context context = holder.itemView.getContext();

            Order order = ((Order) items.get(position));

            // The first matching state wins. An order with friend id 5 shown in the archive area
            // still uses ARCHIVE; FRIEND is chosen only outside the archive, for a non-zero friend
            // id.
            if (area.isArchive()) {
                HolderState.ARCHIVE.setup(holder, order, activity, callBacks);
            } else if (order.getFriendId() != 0) {
                HolderState.FRIEND.setup(holder, order, activity, callBacks);
            } else {
                HolderState.MY.setup(holder, order, activity, callBacks);
            }

            // Cash-back and currency are joined by one space; for example, 12.5 and USD give "12.5
            // USD".
            holder.moneyTextView.setText(String.format("%s %s", order.getCashBack(), order.getCurrency()));

            int noteVisibility, noteActionText;

            // Holders are recycled, so listeners are set again on each bind. With an empty note
            // the delete button gets no new listener, but it is set GONE below and cannot be
            // tapped.
            if (!TextUtils.isEmpty(order.getNote())) {
                noteVisibility = View.VISIBLE;
                noteActionText = R.string.edit_note;
                holder.noteDate.setText(Utils.getHumanReadableDate(activity, order.getNoteDate()));
                holder.note.setText(order.getNote());
                holder.deleteNote.setOnClickListener(v -> callBacks.onDeleteNote(order));
                holder.noteActionContainer.setOnClickListener(v -> callBacks.onEditNote(order));
            } else {
                noteVisibility = View.GONE;
                noteActionText = R.string.add_note;
                holder.noteActionContainer.setOnClickListener(v -> callBacks.onAddNote(order));
            }

            holder.noteActionText.setText(noteActionText);
            holder.noteContainer.setVisibility(noteVisibility);
            holder.deleteNote.setVisibility(noteVisibility);

            // Each tap builds a new popup from the order captured here.
            holder.more.setOnClickListener(v -> showPopup(v, order));

            int archiveDrawable, archiveText;

            // The action offers the opposite of the order's archive state: an archived order gets
            // the unarchive icon and onFromArchive, and any other value gets onToArchive.
            if (order.getArchive() == Order.ARCHIVE) {
                archiveDrawable = R.drawable.ic_unarchive_black_24dp;
                archiveText = R.string.from_archive;
                holder.archiveActionContainer.setOnClickListener(v -> callBacks.onFromArchive(order));
            } else {
                archiveDrawable = R.drawable.ic_archive_black_24dp;
                archiveText = R.string.to_archive;
                holder.archiveActionContainer.setOnClickListener(v -> callBacks.onToArchive(order));
            }

            holder.archiveActionImage.setImageResource(archiveDrawable);
            holder.archiveActionImage.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            holder.archiveActionText.setText(archiveText);
        } else {
            // Only footers reach this branch; on tablets they span the full grid width.
            setFullSpan(viewHolder);
            ProgressViewHolder holder = (ProgressViewHolder) viewHolder;

            // True means a load is running, so the spinner replaces the show-more label.
            if (((Boolean) items.get(position))) {
                holder.showMore.setVisibility(View.GONE);
                holder.progressContainer.setVisibility(View.VISIBLE);
            } else {
                holder.showMore.setVisibility(View.VISIBLE);
                holder.progressContainer.setVisibility(View.GONE);
            }

            // The label is visible only while the footer is false. Toggling first turns the footer
            // to true and shows the spinner before onMoreClicked is called.
            holder.showMore.setOnClickListener(v -> {
                toggleProgress();
                callBacks.onMoreClicked();
            });
        }
    }

    /**
     * Flips each footer in place. True and false both have a sortKey of 1, so the footer keeps its
     * position, and updateItemAt rebinds it through the SortedList callback.
     */
    private void toggleProgress() {
        for (int i = items.size() - 1; i >= 0; i--) {
            Object o = items.get(i);
            if (o instanceof Boolean) {
                Boolean b = (Boolean) o;
                items.updateItemAt(i, !b);
            }
        }
    }

    private void setFullSpan(RecyclerView.ViewHolder viewHolder) {
        if (!isTablet) return;
        // The cast throws ClassCastException unless the layout params come from a
        // StaggeredGridLayoutManager, so isTablet must match the layout manager in use.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
        layoutParams.setFullSpan(true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Gives the number that compare orders by: a Map ranks highest, an Order uses its id, the
     * footer 1 and an Integer 0. An Order with id 1 therefore ties with the footer.
     */
    private int sortKey(Object obj) {
        if (obj instanceof Map) {
            return Integer.MAX_VALUE;
        } else if (obj instanceof Integer) {
            return 0;
        } else if (obj instanceof Boolean) {
            return 1;
        } else {
            return ((Order) obj).getId();
        }
    }

    /**
     * Replaces all content. SortedList sorts the batch, so callers may pass items in any order.
     */
    void reset(List<Object> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    void addAll(List<Object> items) {
        // Any existing footer is dropped first, so a footer shows afterwards only if the new batch
        // includes a Boolean. For example, a batch containing false brings back the show-more
        // label.
        removeInstances(Boolean.class);
        this.items.addAll(items);
    }

    void add(Object obj) {
        // Adding a single item also drops the footer, which stays gone until a Boolean is added
        // again.
        removeInstances(Boolean.class);
        this.items.add(obj);
    }

    void invalidate(Order order) {
        // The row is found by id, so a new Order object for the same order replaces it in place,
        // because compare returns 0 for equal ids. If no row has that id, nothing happens.
        int index = getOrderIndex(order);
        if (index != -1)
            this.items.updateItemAt(index, order);
    }

    boolean remove(Order order) {
        // Removes the row whose order id matches and reports whether one was found; an unknown id
        // leaves the list unchanged and returns false.
        int index = getOrderIndex(order);

        boolean removed = false;
        if (index != -1) {
            removed = true;
        }

        if (removed) {
            items.removeItemAt(index);
        }

        return removed;
    }

    private int getOrderIndex(Order order) {
        // Scans from the end and returns the first match there, or -1 when no order row has that
        // id.
        for (int i = items.size() - 1; i >= 0; i--) {
            Object o = items.get(i);
            if (o instanceof Order && ((Order) o).getId() == order.getId()) {
                return i;
            }
        }
        return -1;
    }

    private void removeInstances(Class clazz) {
        // Walking backwards keeps the indices still to visit valid after each removal.
        for (int i = items.size() - 1; i >= 0; i--) {
            Object o = items.get(i);
            if (clazz.isInstance(o)) {
                items.removeItemAt(i);
            }
        }
    }

    private void showPopup(View anchor, Order order) {
        PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        popupMenu.inflate(R.menu.orders_more_menu);

        // The menu mirrors the row. Add note shows only when there is no note, edit and delete
        // only when there is one, the archive entries follow the archive flag, and complain shows
        // only when isDeclined() is true.
        boolean hasNote = !TextUtils.isEmpty(order.getNote());
        boolean isArchived = order.getArchive() == Order.ARCHIVE;

        Menu menu = popupMenu.getMenu();

        menu.findItem(R.id.add_note).setVisible(!hasNote);
        menu.findItem(R.id.edit_note).setVisible(hasNote);
        menu.findItem(R.id.delete_note).setVisible(hasNote);
        menu.findItem(R.id.to_archive).setVisible(!isArchived);
        menu.findItem(R.id.from_archive).setVisible(isArchived);
        menu.findItem(R.id.complain).setVisible(order.isDeclined());

        Utils.colorMenuIcons(menu, ContextCompat.getColor(anchor.getContext(), R.color.popup_icon));

        // Each handled item id forwards this order to its callback; any other id does nothing.
        popupMenu.setOnMenuItemClickListener((item) -> {
            switch (item.getItemId()) {
                case R.id.info:
                    callBacks.onInfo(order);
                    break;
                case R.id.add_note:
                    callBacks.onAddNote(order);
                    break;
                case R.id.edit_note:
                    callBacks.onEditNote(order);
                    break;
                case R.id.delete_note:
                    callBacks.onDeleteNote(order);
                    break;
                case R.id.to_archive:
                    callBacks.onToArchive(order);
                    break;
                case R.id.from_archive:
                    callBacks.onFromArchive(order);
                    break;
                case R.id.complain:
                    callBacks.onComplain(order);
                    break;
            }
            return false;
        });

        // The PopupMenu itself is never shown. MenuPopupHelper displays its menu with icons forced
        // on, aligned to the anchor's end, and the cast relies on the appcompat menu being a
        // MenuBuilder.
        MenuPopupHelper menuHelper = new MenuPopupHelper(anchor.getContext(), (MenuBuilder) menu, anchor);
        menuHelper.setForceShowIcon(true);
        menuHelper.setGravity(Gravity.END);

        menuHelper.show();

    }

    /**
     * Receives every action chosen in a row, its popup or the footer. The adapter carries out none
     * of them itself; it only flips the footer state.
     */
    interface CallBacks {
        void onInfo(Order order);

        void onAddNote(Order order);

        void onEditNote(Order order);

        void onDeleteNote(Order order);

        void onToArchive(Order order);

        void onFromArchive(Order order);

        void onComplain(Order order);

        void onMoreClicked();

        void onDeclinedQuestion();
    }

    /**
     * Its fields match the lookups in OrdersAdapter$ProgressViewHolder_ViewBinding.
     */
    static class ProgressViewHolder extends BindViewHolder {
        @BindView(R.id.show_more)
        TextView showMore;

        @BindView(R.id.progress_LinearLayout)
        LinearLayout progressContainer;

        public ProgressViewHolder(View view) {
            super(view);
        }
    }

    public static class OrderViewHolder extends BindViewHolder {
        @BindView(R.id.shopLogo)
        ImageView shopLogo;

        @BindView(R.id.date_TextView)
        TextView dateTextView;

        @BindView(R.id.money_TextView)
        TextView moneyTextView;

        @BindView(R.id.status_TextView)
        TextView statusTextView;

        @BindView(R.id.logoProgressBar)
        ProgressBar progressBar;

        @BindView(R.id.statusContainer_LinearLayout)
        LinearLayout statusContainer;

        @BindView(R.id.more_ImageView)
        ImageView more;

        @BindView(R.id.friendsOrder_TextView)
        TextView friendsOrder;

        @BindView(R.id.note_RelativeLayout)
        RelativeLayout noteContainer;

        @BindView(R.id.note)
        TextView note;

        @BindView(R.id.note_date)
        TextView noteDate;

        @BindView(R.id.archiveAction_LinearLayout)
        LinearLayout archiveActionContainer;

        @BindView(R.id.archiveAction_ImageView)
        ImageView archiveActionImage;

        @BindView(R.id.archiveAction_TextView)
        TextView archiveActionText;

        @BindView(R.id.noteAction_LinearLayout)
        LinearLayout noteActionContainer;

        @BindView(R.id.noteAction_TextView)
        TextView noteActionText;

        @BindView(R.id.deleteNote_LinearLayout)
        LinearLayout deleteNote;

        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;


        public OrderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Each state fixes which parts of an order row are visible and which colours and backgrounds
     * the paid and declined statuses use. The base setup applies the shared part, and each
     * constant adds its own steps after calling it.
     */
    private enum HolderState {
        MY(View.GONE, View.VISIBLE, View.VISIBLE, R.color.ordersPaidInfo, R.color.ordersDangerInfo,
                R.drawable.order_status_paid_bg, R.drawable.order_status_danger_bg) {
            @Override
            public void setup(OrderViewHolder holder, Order order, Activity activity, CallBacks callBacks) {
                super.setup(holder, order, activity, callBacks);
                onMyOrderSetup(holder, order, activity);
            }
        },
        FRIEND(View.VISIBLE, View.GONE, View.GONE, R.color.ordersDangerInfo, R.color.gray_a4a4a4,
                R.drawable.order_status_danger_bg, R.drawable.order_status_friend_decline_bg) {
            @Override
            public void setup(OrderViewHolder holder, Order order, Activity activity, CallBacks callBacks) {
                super.setup(holder, order, activity, callBacks);
                // Friend rows cannot be swiped; the recycled layout is reset before swipes are
                // disabled.
                holder.swipeLayout.reset();
                holder.swipeLayout.disableSwipes();
                holder.friendsOrder.setText(activity.getString(R.string.friendsOrder, order.getFriendId()));
                // Instead of a loaded shop logo, a basket image shows the status: 1 paid, 0
                // waiting, and any other value declined.
                switch (order.getStatus()) {
                    case 1:
                        holder.shopLogo.setImageResource(R.drawable.yes_bascket);
                        break;
                    case 0:
                        holder.shopLogo.setImageResource(R.drawable.time_bascket);
                        break;
                    default:
                        holder.shopLogo.setImageResource(R.drawable.close_bascket);
                }
            }
        },
        /**
         * Archived rows draw paid and declined statuses alike, in black on the archived
         * background.
         */
        ARCHIVE(View.GONE, View.VISIBLE, View.VISIBLE, R.color.black, R.color.black,
                R.drawable.order_archived_bg, R.drawable.order_archived_bg) {
            @Override
            public void setup(OrderViewHolder holder, Order order, Activity activity, CallBacks callBacks) {
                super.setup(holder, order, activity, callBacks);
                onMyOrderSetup(holder, order, activity);
            }
        };

        private final int friendsVisibility;
        private final int moreVisibility;
        private final int dateVisibility;
        private final int paidColor;
        private final int declineColor;
        private final int paidBg;
        private final int declineBg;

        /**
         * Shared by MY and ARCHIVE. Swipes are re-enabled because a recycled holder may last have
         * been a friend row with swipes disabled; then the shop logo loads with its progress bar
         * and the order date is shown.
         */
        private static void onMyOrderSetup(OrderViewHolder holder, Order order, Activity activity) {
            holder.swipeLayout.enableSwipes();
            holder.swipeLayout.reset();
            ShopUtils.loadShopLogo(activity, holder.shopLogo, order.getShopId(), holder.progressBar);
            holder.dateTextView.setText(Utils.getHumanReadableDate(activity, order.getDate()));
        }

        HolderState(int friendsVisibility, int moreVisibility, int dateVisibility, int paidColor, int declineColor, int paidBg, int declineBg) {
            this.friendsVisibility = friendsVisibility;
            this.moreVisibility = moreVisibility;
            this.dateVisibility = dateVisibility;
            this.paidColor = paidColor;
            this.declineColor = declineColor;
            this.paidBg = paidBg;
            this.declineBg = declineBg;
        }

        /**
         * The question icon and its listener are cleared first. Only declined MY or ARCHIVE rows
         * set them again, and a recycled holder would otherwise keep them.
         */
        public void setup(OrderViewHolder holder, Order order, Activity activity, CallBacks callBacks) {
            holder.friendsOrder.setVisibility(friendsVisibility);
            holder.more.setVisibility(moreVisibility);
            holder.dateTextView.setVisibility(dateVisibility);
            holder.statusTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.statusTextView.setOnClickListener(null);

            int statusColor, statusLabel, statusBg;

            // Status 0 uses the shared waiting look in every state, 1 uses this state's paid
            // colours, and any other value counts as declined. For example, status 2 on a MY row
            // gets the danger colour, the danger background and the question icon.
            switch (order.getStatus()) {
                case 0:
                    statusLabel = R.string.status_in_progress;
                    statusColor = R.color.ordersWaitInfo;
                    statusBg = R.drawable.order_status_wait_bg;
                    break;
                case 1:
                    statusLabel = R.string.status_paid;
                    statusColor = paidColor;
                    statusBg = paidBg;
                    break;
                default:
                    statusLabel = R.string.status_decline;
                    statusColor = declineColor;
                    statusBg = declineBg;
                    // A hidden friends label marks MY and ARCHIVE, the only states that offer the
                    // declined-question icon.
                    if (friendsVisibility == View.GONE) {
                        holder.statusTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_question, 0);
                        holder.statusTextView.setOnClickListener(v -> callBacks.onDeclinedQuestion());
                    }
                    break;
            }

            holder.statusTextView.setText(statusLabel);
            holder.statusContainer.setBackground(ContextCompat.getDrawable(activity, statusBg));
            // The cash-back amount takes the status colour as well as the label.
            holder.moneyTextView.setTextColor(ContextCompat.getColor(activity, statusColor));
            holder.statusTextView.setTextColor(ContextCompat.getColor(activity, statusColor));
        }
    }

}
