/*
 * Collects a lost-order recovery application: order sum, order id, currency, free text, and
 * optional screenshot and bill images, which are then passed to RecoveryApplicationPresenter.
 * newInstance packs the transition id, the LostOrderType ordinal, the shop, an optional order and
 * a date into arguments. onViewCreated reads these, prefills the shop, currency and order fields,
 * and wires the buttons. A chosen image is turned into a File in onActivityResult and stored by
 * request code. The presenter calls showProgress, hideProgress and onApplicationSent, and a host
 * implementing Callbacks handles the close button.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalsalin.sale.smartysale.model.Order;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import io.reactivex.disposables.Disposable;

import java.io.File;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.ConfirmDialog;
import smarty.sale.smartysale.ui.account.orders.LostOrderType;
import smarty.sale.smartysale.utils.FileUtils;
import smarty.sale.smartysale.utils.shop.ShopUtils;

public class RecoveryApplicationFragment extends MvpBaseFragment implements RecoveryApplicationView {

    public static final String TAG = "RecoveryApplication";

    private static final String TRANSITION_DATE_KEY = "TRANSITION_DATE_KEY";
    public static final String TRANSITION_ID_KEY = "TRANSITION_ID_KEY";
    public static final String SHOP_KEY = "SHOP_KEY_RecoveryApplicationFragment";
    public static final String ORDER_KEY = "ORDER_KEY_RecoveryApplicationFragment";
    public static final String LOST_ORDER_TYPE_KEY = "LOST_ORDER_TYPE_KEY";

    /**
     * Request codes that send an image-picker result to the screenshot slot or the bill slot; the
     * two values must differ.
     */
    public static final int SCREENSHOT_IMAGE_CODE = 1;
    public static final int BILL_IMAGE_CODE = 2;

    @InjectPresenter RecoveryApplicationPresenter presenter;

    @BindView(R.id.shop_logo) ImageView shopLogo;
    @BindView(R.id.shopLogoProgressBar) ProgressBar shopLogoProgressBar;
    @BindView(R.id.shop_name) TextView shopName;
    @BindView(R.id.close) ImageView close;
    @BindView(R.id.screenshot_RelativeLayout) RelativeLayout screenshotRelativeLayout;
    @BindView(R.id.bill_RelativeLayout) RelativeLayout billRelativeLayout;
    @BindView(R.id.order_sum) EditText orderSum;
    @BindView(R.id.order_id) EditText orderId;
    @BindView(R.id.order_screenshot) Button orderScreenshot;
    @BindView(R.id.order_bill) Button orderBill;
    @BindView(R.id.additional_info) EditText additionalInfo;
    @BindView(R.id.send_application) Button sendApplication;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.currency_RadioGroup) RadioGroup currencyRadioGroup;
    @BindView(R.id.currency_rub) RadioButton currencyRub;
    @BindView(R.id.currency_uah) RadioButton currencyUah;
    @BindView(R.id.currency_usd) RadioButton currencyUsd;
    @BindView(R.id.currency_eur) RadioButton currencyEur;
    /**
     * Children of the two image slots, looked up in initImagesViews rather than bound by id,
     * because both slots use the same child ids.
     */
    ImageView screenshotDelete, billDelete;
    RoundedImageView screenshotImage, billImage;
    ProgressBar screenshotProgressBar, billProgressBar;

    /**
     * Files chosen for upload; null means nothing was picked or the pick was removed, and both are
     * passed unchanged to the presenter.
     */
    private File screenshotFile, billFile;
    private Callbacks callbacks;
    private LostOrderType lostOrderType;
    private int transitionId;
    private String orderTransitionDate;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_recovery_application;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Callbacks is optional; without it, onViewCreated hides the close button.
        if (getActivity() instanceof Callbacks) callbacks = (Callbacks) getActivity();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ShopModel shop = (ShopModel) getArguments().getSerializable(SHOP_KEY);
        transitionId = getArguments().getInt(TRANSITION_ID_KEY);
        // The stored int is an index into LostOrderType.values(); a value outside that range
        // throws ArrayIndexOutOfBoundsException here.
        lostOrderType = LostOrderType.values()[getArguments().getInt(LOST_ORDER_TYPE_KEY)];
        orderTransitionDate = getArguments().getString(TRANSITION_DATE_KEY);

        // Must run before the delete listeners below are set, because it assigns screenshotDelete
        // and billDelete.
        initImagesViews();

        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.white), PorterDuff.Mode.MULTIPLY);
        if (shop != null) {
            ShopUtils.loadShopLogo(getActivity(), shopLogo, shop, shopLogoProgressBar);
            shopName.setText(shop.getTitle());
            // Each currency button is checked only if its label equals the shop's currency text; a
            // currency with no matching label leaves none checked.
            currencyRub.setChecked(currencyRub.getText().equals(shop.getCurrency()));
            currencyUah.setChecked(currencyUah.getText().equals(shop.getCurrency()));
            currencyUsd.setChecked(currencyUsd.getText().equals(shop.getCurrency()));
            currencyEur.setChecked(currencyEur.getText().equals(shop.getCurrency()));
        }

        orderScreenshot.setOnClickListener(v -> pickImage(SCREENSHOT_IMAGE_CODE));
        screenshotDelete.setOnClickListener(v -> {
            screenshotFile = null;
            unSetImage(screenshotRelativeLayout, screenshotImage, orderScreenshot);
        });

        orderBill.setOnClickListener(v -> pickImage(BILL_IMAGE_CODE));
        billDelete.setOnClickListener(v -> {
            billFile = null;
            unSetImage(billRelativeLayout, billImage, orderBill);
        });

        if (callbacks != null) {
            close.setOnClickListener(v -> callbacks.onCloseClick());
        } else {
            close.setVisibility(View.INVISIBLE);
        }

        sendApplication.setOnClickListener(v -> {
            // When no button is checked the id is -1, findViewById returns null, and an empty
            // currency string is sent.
            RadioButton checkedCurrency = currencyRadioGroup.findViewById(currencyRadioGroup.getCheckedRadioButtonId());
            String currency = checkedCurrency != null ? checkedCurrency.getText().toString() : "";
            presenter.sendApplication(lostOrderType, orderSum.getText().toString(), orderId.getText().toString(), additionalInfo.getText().toString(),
                    transitionId, orderTransitionDate, currency, screenshotFile, billFile);
        });

        // Present only when newInstance received a non-null order; the sum and id fields are
        // prefilled from it.
        if (requireArguments().containsKey(ORDER_KEY)) {
            Order order = (Order) requireArguments().getSerializable(ORDER_KEY);
            // Keeps only digits and dots, so "1 250.50 USD" becomes "1250.50"; a null sum gives an
            // empty field.
            String sumAsString = (order.getOrderSum() != null ? order.getOrderSum() : "").replaceAll("[^\\d.]", "");
            orderSum.setText(sumAsString);
            orderId.setText(String.valueOf(order.getId()));
        }

        // For complaints the sum, id and currency are locked after prefilling; the images and the
        // additional text stay editable.
        if (lostOrderType == LostOrderType.complain) {
            orderSum.setEnabled(false);
            orderId.setEnabled(false);
            currencyRub.setEnabled(false);
            currencyUah.setEnabled(false);
            currencyUsd.setEnabled(false);
            currencyEur.setEnabled(false);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and results without a content Uri.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // Turning the chosen content into a File runs through an Rx stream; the subscription
            // is kept in getDisposables(), and on failure its message is shown as a toast.
            Disposable disposable = FileUtils.getFileFrom(getActivity(), data.getData())
                    .subscribe(file -> {
                        // The request code selects the slot; any other code is ignored.
                        if (requestCode == SCREENSHOT_IMAGE_CODE) {
                            screenshotFile = file;
                            setImage(file, screenshotRelativeLayout, screenshotImage, orderScreenshot);
                        }
                        if (requestCode == BILL_IMAGE_CODE) {
                            billFile = file;
                            setImage(file, billRelativeLayout, billImage, orderBill);
                        }
                    }, throwable -> Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show());
            getDisposables().add(disposable);
        }
    }

    /**
     * Shows the chosen image in its slot and relabels the button as edit; unSetImage hides the
     * slot and restores the download label.
     */
    private void setImage(File file, RelativeLayout relativeLayout, ImageView imageView, Button button) {
        Glide.with(getActivity()).load(file).into(imageView);
        relativeLayout.setVisibility(View.VISIBLE);
        button.setText(R.string.edit);
    }

    private void unSetImage(RelativeLayout relativeLayout, ImageView imageView, Button button) {
        imageView.setImageDrawable(null);
        relativeLayout.setVisibility(View.GONE);
        button.setText(R.string.download);
    }

    /**
     * lostOrderType is an ordinal and must match LostOrderType's declaration order; a null order
     * leaves ORDER_KEY out of the arguments.
     */
    public static RecoveryApplicationFragment newInstance(int transitionId, int lostOrderType, ShopModel shop, Order order, String date) {
        Bundle args = new Bundle();
        args.putInt(TRANSITION_ID_KEY, transitionId);
        args.putInt(LOST_ORDER_TYPE_KEY, lostOrderType);
        args.putSerializable(SHOP_KEY, shop);
        if (order != null) args.putSerializable(ORDER_KEY, order);
        args.putString(TRANSITION_DATE_KEY, date);
        RecoveryApplicationFragment fragment = new RecoveryApplicationFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Both slot containers hold children with the shared ids image, logoProgressBar and delete, so
     * each lookup is made inside its own container; the delete icons are made visible here.
     */
    private void initImagesViews() {
        screenshotImage = screenshotRelativeLayout.findViewById(R.id.image);
        screenshotProgressBar = screenshotRelativeLayout.findViewById(R.id.logoProgressBar);
        screenshotDelete = screenshotRelativeLayout.findViewById(R.id.delete);
        screenshotDelete.setVisibility(View.VISIBLE);

        billImage = billRelativeLayout.findViewById(R.id.image);
        billProgressBar = billRelativeLayout.findViewById(R.id.logoProgressBar);
        billDelete = billRelativeLayout.findViewById(R.id.delete);
        billDelete.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a system chooser for any image type; the result returns to onActivityResult with the
     * given request code.
     */
    private void pickImage(int requestCode) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_image)), requestCode);
    }

    @Override
    public String getAnalyticsName() {
        return null;
    }

    @Override
    public void showProgress() {
        // Disables the send button until hideProgress, so it cannot be pressed again while the
        // request runs.
        progressBar.setVisibility(View.VISIBLE);
        sendApplication.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        sendApplication.setEnabled(true);
    }

    @Override
    public void onApplicationSent() {
        // Pressing the positive button of the thank-you dialog finishes the hosting activity.
        ConfirmDialog.newBuilder()
                .setTitle(R.string.thanks_for_contacting)
                .setMessage(R.string.question_will_be_considered_soon)
                .setPositiveListener(() -> getActivity().finish())
                .build()
                .show(getActivity());
    }

    public interface Callbacks {
        void onCloseClick();
    }
}
