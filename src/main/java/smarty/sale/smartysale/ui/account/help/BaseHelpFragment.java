/*
 * Help screen that shows the support phone and email and, on tablets, an inline feedback form.
 * BaseHelpPresenter.init first passes the user to init and then delivers contacts to setContacts.
 * The form views exist only after init has found them on a tablet, and the feedback progress
 * methods rely on that. On phones the feedback button opens a FeedbackDialog instead. Subclasses
 * decide through sendFeedback where a submitted form goes.
 */
package smarty.sale.smartysale.ui.account.help;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableLayoutListener;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.dalsalin.sale.smartysale.api.models.responses.Contacts;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.SuccessDialogFragment;
import smarty.sale.smartysale.dialogs.feedback.FeedbackDialog;
import smarty.sale.smartysale.utils.Ui;
import smarty.sale.smartysale.utils.Utils;

public abstract class BaseHelpFragment extends MvpBaseFragment implements BaseHelpView {

  @BindView(R.id.scroll) ScrollView scroll;
  @BindView(R.id.callPhone_TextView) TextView callPhoneTextView;
  @BindView(R.id.sendEmail_TextView) TextView sendEmailTextView;

  @BindView(R.id.contact_ProgressBar) ProgressBar contactProgressBar;
  @BindView(R.id.contactContainer_LinearLayout) LinearLayout contactContainerLinearLayout;

  /**
   * Read from the isTablet boolean resource in onCreateView. It decides whether init builds the
   * inline form and what the feedback button does.
   */
  protected boolean isTablet;
  /**
   * ButterKnife does not bind these form views. init looks them up by id, and they stay null
   * unless the device is a tablet.
   */
  TextView writeToSupport;
  AppCompatEditText name, email, message;
  Button feedback_button;
  ProgressBar feedback_progress;
  AppCompatSpinner subject;
  /**
   * Created in onCreateView for the host activity and used only to ask for CALL_PHONE when the
   * user confirms a call.
   */
  private RxPermissions rxPermissions;
  ExpandableLinearLayout feedbackExpandableContainer;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    rxPermissions = new RxPermissions(getActivity());
    isTablet = getResources().getBoolean(R.bool.isTablet);
    return v;
  }

  /**
   * A null phone hides the phone row. Otherwise the number is shown, and if the device can place
   * calls a tap opens a non-cancelable confirm dialog. The email row is filled in either case.
   */
  @Override
  public void setContacts(Contacts contacts) {
    String notFormattedPhone = contacts.getPhone();
    if (notFormattedPhone != null) {
      callPhoneTextView.setText(notFormattedPhone);
      if (! Utils.isTelephonyEnabled(getActivity())) {
        // Without telephony the number stays visible as plain text, but no click listener is set
        // and the view is disabled.
        callPhoneTextView.setEnabled(false);
      } else {
        callPhoneTextView.setOnClickListener(view -> new AlertDialog.Builder(getActivity())
                .setTitle(notFormattedPhone)
                .setPositiveButton(R.string.call, (di, i) -> {
                  // The intent's action is set only after the permission answer arrives, so here
                  // it carries just the tel: URI.
                  Intent intent = new Intent();
                  intent.setData(Uri.parse("tel:" + notFormattedPhone));
                  Disposable disposable = rxPermissions.request(Manifest.permission.CALL_PHONE)
                          .subscribe(granted -> {
                            // If CALL_PHONE is granted the number is called at once. If it is
                            // refused, ACTION_DIAL opens the dialer with the number filled in and
                            // the user must press call.
                            if (granted) {
                              intent.setAction(Intent.ACTION_CALL);
                            } else {
                              intent.setAction(Intent.ACTION_DIAL);
                            }
                            // If no app can handle the intent, startActivity throws; the catch
                            // shows a short toast instead of letting the fragment crash.
                            try {
                              startActivity(intent);
                            } catch (Exception e) {
                              Toast.makeText(getActivity(), R.string.call_error, Toast.LENGTH_SHORT).show();
                            }
                          });
                  // Added to getDisposables() alongside the fragment's other subscriptions, so the
                  // permission subscription is disposed with them.
                  getDisposables().add(disposable);
                })
                .setNegativeButton(R.string.cancel, (di, i) -> {
                  di.dismiss();
                })
                .setCancelable(false).show());
      }
    } else {
      callPhoneTextView.setVisibility(View.GONE);
    }

    String email = contacts.getEmail();
    sendEmailTextView.setText(email);
    sendEmailTextView.setOnClickListener(view -> Utils.sendEmail(getActivity(), getString(R.string.send_email), email));
  }

  /**
   * INVISIBLE rather than GONE keeps the contact block's space reserved, so the layout does not
   * jump when hideProgress makes it visible again.
   */
  @Override public void showProgress() {
    contactContainerLinearLayout.setVisibility(View.INVISIBLE);
    contactProgressBar.setVisibility(View.VISIBLE);
  }

  @Override public void hideProgress() {
    contactContainerLinearLayout.setVisibility(View.VISIBLE);
    contactProgressBar.setVisibility(View.GONE);
  }

  /**
   * Acts only on tablets. It finds the inline form, fills name and email from the presenter, and
   * fills the subject spinner. It also sets up the expand toggle, scrolling on open and the
   * message touch handling. On a phone it does nothing.
   */
  @Override
  public void init(String userName, String email) {
    if (isTablet) {
      writeToSupport = (TextView) getView().findViewById(R.id.writeToSupport);
      name = (AppCompatEditText) getView().findViewById(R.id.name);
      // this. is needed because the email parameter hides the field of the same name.
      this.email = (AppCompatEditText) getView().findViewById(R.id.email);
      subject = (AppCompatSpinner) getView().findViewById(R.id.subject);
      message = (AppCompatEditText) getView().findViewById(R.id.message);
      feedbackExpandableContainer = (ExpandableLinearLayout) getView().findViewById(R.id.feedbackExpandableContainer);
      feedback_button = (Button) getView().findViewById(R.id.feedback_Button);
      feedback_progress = (ProgressBar) getView().findViewById(R.id.feedback_Progress);
      name.setText(userName);
      this.email.setText(email);
      FeedbackDialog.fillSubjects(subject, getActivity());
      writeToSupport.setOnClickListener(view -> {
        if (feedbackExpandableContainer.isExpanded()) {
          feedbackExpandableContainer.collapse();
          writeToSupport.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_arrow_pink, 0);
        } else {
          feedbackExpandableContainer.expand();
          writeToSupport.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_arrow_pink_down, 0);
        }
      });
      feedbackExpandableContainer.setListener(new ExpandableLayoutListener() {
        @Override public void onAnimationStart() {

        }

        @Override public void onAnimationEnd() {

        }

        @Override public void onPreOpen() {

        }

        @Override public void onPreClose() {

        }

        @Override public void onOpened() {
          // Posting waits until after layout, so fullScroll sees the opened form's final height
          // and scrolls it fully into view.
          scroll.post(() -> scroll.fullScroll(ScrollView.FOCUS_DOWN));
        }

        @Override public void onClosed() {

        }
      });
      // Let the message field scroll inside the outer ScrollView until the finger is lifted
      message.setOnTouchListener((v, event) -> {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking removes the pointer-index bits before the compare. Lifting the finger lets the
        // outer ScrollView intercept touches again.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
          v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false lets the EditText still handle the event itself, so its own scrolling
        // and cursor placement keep working.
        return false;
      });
    }
  }

  @Override public void onFeedbackSended() {
    SuccessDialogFragment.newInstance(getString(R.string.feedbackSuccessTitle), getString(R.string.feedbackSuccessMessage))
            .show(getActivity());
  }

  /**
   * Disabling the button while the request runs prevents a second submission; hideFeedbackProgress
   * enables it again.
   */
  @Override public void showFeedbackProgress() {
    feedback_button.setEnabled(false);
    feedback_progress.setVisibility(View.VISIBLE);
  }

  @Override public void hideFeedbackProgress() {
    feedback_progress.setVisibility(View.GONE);
    feedback_button.setEnabled(true);
  }

  @OnClick(R.id.feedback_Button)
  public void onFeedbackButtonClick() {
    // On tablets the keyboard is hidden and the form values go unchecked to sendFeedback. Phones
    // have no inline form, so a FeedbackDialog collects the input instead.
    if (isTablet) {
      Ui.hideKeyboard(getContext(), getView());
      sendFeedback(name.getText().toString(), email.getText().toString(), subject.getSelectedItem().toString(), message.getText().toString());
    } else {
      new FeedbackDialog().show(getActivity());
    }
  }

  /**
   * BaseHelpPresenter.sendFeedback takes the same four strings in the same order, so a subclass
   * can pass them straight through.
   */
  public abstract void sendFeedback(String name, String email, String subject, String message);

}
