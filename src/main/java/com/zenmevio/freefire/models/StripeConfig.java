/*
 * Holds card-payment settings with defaults: disabled, a display name, description, merchant name,
 * country "US" and currency "usd", plus a publishable key that starts null. Setters replace each
 * value and getters expose some of them; enabled stays false until setEnabled(true) is called.
 */
package com.zenmevio.freefire.models;

public class StripeConfig {

  public boolean enabled = false;
  public String publishableKey;
  public String displayName = "Stripe";
  public String description = "Pay securely with your card";
  public String merchantName = "VPN Premium";
  public String country = "US";
  public String defaultCurrency = "usd";

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setMerchantName(String merchantName) {
    this.merchantName = merchantName;
  }

  public void setPublishableKey(String publishableKey) {
    this.publishableKey = publishableKey;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public String getDefaultCurrency() {
    return defaultCurrency;
  }

  public void setDefaultCurrency(String defaultCurrency) {
    this.defaultCurrency = defaultCurrency;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  @Override
  public String toString() {
    // The key itself is never printed: a set key shows as ***, an unset one as null. Description
    // and country are left out of this text.
    return "StripeConfig{" +
      "isEnabled=" + enabled +
      ", publishableKey='" + (publishableKey != null ? "***" : "null") + '\'' +
      ", displayName='" + displayName + '\'' +
      ", merchantName='" + merchantName + '\'' +
      ", defaultCurrency='" + defaultCurrency + '\'' +
      '}';
  }

  public String getMerchantName() {
    return merchantName;
  }

  public String getPublishableKey() {
    return publishableKey;
  }
}
