/*
 * Wraps a shop together with an integer transition id so that both can travel together as one
 * Parcelable, for example in an Intent or Bundle. The id is written as an int and the shop through
 * Java serialization, and the Parcel constructor reads them back in that same order.
 */
package com.dalsalin.sale.smartysale.model.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalsalin.sale.smartysale.model.shop.ShopModel;

public class ShopTransitionModel implements Parcelable{

    private int transitionId;
    private ShopModel shop;

    public ShopTransitionModel() {
    }

    public ShopTransitionModel(int transitionId, ShopModel shop) {
        this.transitionId = transitionId;
        this.shop = shop;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (int, then serializable);
     * changing one side without the other corrupts the restored object.
     */
    protected ShopTransitionModel(Parcel in) {
        transitionId = in.readInt();
        // The cast assumes the serialized value is a ShopModel, so ShopModel must be Serializable
        // for the write and this read to work.
        shop = (ShopModel) in.readSerializable();
    }


    public int getTransitionId() {
        return transitionId;
    }

    public void setTransitionId(int transitionId) {
        this.transitionId = transitionId;
    }

    public ShopModel getShop() {
        return shop;
    }

    public void setShop(ShopModel shop) {
        this.shop = shop;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(transitionId);
        dest.writeSerializable(shop);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ShopTransitionModel> CREATOR = new Parcelable.Creator<ShopTransitionModel>() {

        @Override
        public ShopTransitionModel createFromParcel(Parcel source) {
            return new ShopTransitionModel(source);
        }

        @Override
        public ShopTransitionModel[] newArray(int size) {
            return new ShopTransitionModel[size];
        }
    };
}
