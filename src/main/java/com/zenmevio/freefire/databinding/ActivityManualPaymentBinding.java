/*
 * Turns the activity_manual_payment layout into a holder of typed references to its buttons, text
 * fields, QR code views and price and title texts. inflate builds the view tree and passes its
 * root to bind. bind resolves each child by id in a fixed order and only then calls the private
 * constructor, so a holder always has every field set. The root LinearLayout is kept as rootView,
 * returned by getRoot, and also as main, so both name one object. The first child that cannot be
 * found makes bind throw a NullPointerException that names its resource id.
 */
package com.zenmevio.freefire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmevio.freefire.R;

public final class ActivityManualPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCredential;

  @NonNull
  public final LinearLayout btnSaveQr;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView credential;

  @NonNull
  public final FrameLayout credentialsSection;

  @NonNull
  public final TextView details;

  @NonNull
  public final EditText etUserCredential;

  @NonNull
  public final EditText etUserTrxId;

  @NonNull
  public final TextView formSubmission;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final ImageView logo;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for an id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final LinearLayout qrCodeSection;

  @NonNull
  public final TextView subDescription;

  @NonNull
  public final TextView subPrice;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView txtCredentials;

  /**
   * Private, so the only way to get an instance is through bind, which checks every reference
   * first; it stores the root and nineteen views without further checks.
   */
  private ActivityManualPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCredential, @NonNull LinearLayout btnSaveQr,
      @NonNull TextView btnSubmit, @NonNull TextView credential,
      @NonNull FrameLayout credentialsSection, @NonNull TextView details,
      @NonNull EditText etUserCredential, @NonNull EditText etUserTrxId,
      @NonNull TextView formSubmission, @NonNull TextView instruction, @NonNull ImageView logo,
      @NonNull LinearLayout main, @NonNull TextView name, @NonNull ImageView qrCodeImage,
      @NonNull LinearLayout qrCodeSection, @NonNull TextView subDescription,
      @NonNull TextView subPrice, @NonNull TextView subTitle, @NonNull TextView txtCredentials) {
    this.rootView = rootView;
    this.btnCredential = btnCredential;
    this.btnSaveQr = btnSaveQr;
    this.btnSubmit = btnSubmit;
    this.credential = credential;
    this.credentialsSection = credentialsSection;
    this.details = details;
    this.etUserCredential = etUserCredential;
    this.etUserTrxId = etUserTrxId;
    this.formSubmission = formSubmission;
    this.instruction = instruction;
    this.logo = logo;
    this.main = main;
    this.name = name;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeSection = qrCodeSection;
    this.subDescription = subDescription;
    this.subPrice = subPrice;
    this.subTitle = subTitle;
    this.txtCredentials = txtCredentials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent,
    // while attaching is left to the step below; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_manual_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualPaymentBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after it can still read the id that
    // was looked up last when a break jumps out.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view, so when several views are
      // absent only the earliest one in this order is reported.
      id = R.id.btn_credential;
      LinearLayout btnCredential = ViewBindings.findChildViewById(rootView, id);
      if (btnCredential == null) {
        break missingId;
      }

      id = R.id.btn_save_qr;
      LinearLayout btnSaveQr = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQr == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.credential;
      TextView credential = ViewBindings.findChildViewById(rootView, id);
      if (credential == null) {
        break missingId;
      }

      id = R.id.credentials_section;
      FrameLayout credentialsSection = ViewBindings.findChildViewById(rootView, id);
      if (credentialsSection == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.et_user_credential;
      EditText etUserCredential = ViewBindings.findChildViewById(rootView, id);
      if (etUserCredential == null) {
        break missingId;
      }

      id = R.id.et_user_trx_id;
      EditText etUserTrxId = ViewBindings.findChildViewById(rootView, id);
      if (etUserTrxId == null) {
        break missingId;
      }

      id = R.id.form_submission;
      TextView formSubmission = ViewBindings.findChildViewById(rootView, id);
      if (formSubmission == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView; a root that is not a LinearLayout throws ClassCastException here, after the
      // eleven lookups above have succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.qr_code_section;
      LinearLayout qrCodeSection = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeSection == null) {
        break missingId;
      }

      id = R.id.sub_description;
      TextView subDescription = ViewBindings.findChildViewById(rootView, id);
      if (subDescription == null) {
        break missingId;
      }

      id = R.id.sub_price;
      TextView subPrice = ViewBindings.findChildViewById(rootView, id);
      if (subPrice == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.txt_credentials;
      TextView txtCredentials = ViewBindings.findChildViewById(rootView, id);
      if (txtCredentials == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root is cast again for the
      // rootView parameter.
      return new ActivityManualPaymentBinding((LinearLayout) rootView, btnCredential, btnSaveQr,
          btnSubmit, credential, credentialsSection, details, etUserCredential, etUserTrxId,
          formSubmission, instruction, logo, main, name, qrCodeImage, qrCodeSection, subDescription,
          subPrice, subTitle, txtCredentials);
    }
    // Turns the numeric id into a readable name for the error; for example, a missing
    // txt_credentials view gives a message ending in a name of the form
    // package:id/txt_credentials.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
