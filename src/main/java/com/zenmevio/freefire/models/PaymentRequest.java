/*
 * Bundles the values for one payment: user and plan identifiers, contact emails, currency and
 * amount, redirect URLs, a quantity and descriptive text. All are set once in the constructor and
 * read back through getters.
 */
package com.zenmevio.freefire.models;

public class PaymentRequest {
  /**
   * amount is kept as a string, so any numeric parsing or formatting is left to whoever reads it.
   */
  public String userId, planId, email, currency, amount, returnUrl, cancelUrl, customerName, description, receiptEmail;
  public int quantity;

  /**
   * Argument order differs from field order: quantity comes right after returnUrl and before
   * cancelUrl, so positional calls must follow this signature exactly.
   */
  public PaymentRequest(String userId, String planId, String email, String currency, String amount, String returnUrl, int quantity, String cancelUrl, String customerName, String description, String receiptEmail) {
    this.userId = userId;
    this.planId = planId;
    this.email = email;
    this.currency = currency;
    this.amount = amount;
    this.returnUrl = returnUrl;
    this.quantity = quantity;
    this.cancelUrl = cancelUrl;
    this.customerName = customerName;
    this.description = description;
    this.receiptEmail = receiptEmail;
  }

  public String getAmount() {
    return amount;
  }

  public String getUserId() {
    return userId;
  }

  public String getCancelUrl() {
    return cancelUrl;
  }

  public String getCurrency() {
    return currency;
  }

  public String getReceiptEmail() {
    return receiptEmail;
  }

  public String getCustomerName() {
    return customerName;
  }

  public String getReturnUrl() {
    return returnUrl;
  }

  public String getEmail() {
    return email;
  }

  public String getDescription() {
    return description;
  }

  public String getPlanId() {
    return planId;
  }

  public int getQuantity() {
    return quantity;
  }
}
