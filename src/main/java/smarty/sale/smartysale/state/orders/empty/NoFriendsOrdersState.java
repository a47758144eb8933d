/*
 * Empty screen for friends' orders. It shows a face icon instead of the orders picture and text
 * about having no active friend orders and earning cash back for each friend. A plain button
 * points to more about the referral program.
 */
package smarty.sale.smartysale.state.orders.empty;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.state.NoItemsState;

public class NoFriendsOrdersState extends NoItemsState {
  @Override
  public int getImageRes() {
    return R.drawable.face_icon;
  }

  @Override
  public int getHeader() {
    return R.string.noActiveFriendsOrders;
  }

  @Override
  public int getText() {
    return R.string.getCashBackForEachFriend;
  }

  @Override
  public int getActionText() {
    return R.string.moreAboutReferralProgram;
  }

  @Override
  public int getActionBackground() {
    return R.drawable.button;
  }

  @Override
  public void onNoItemsAction() {
  }
}
