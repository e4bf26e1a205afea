/*
 * Describes a billing product with display strings and a numeric price, filled through the
 * constructor and read through getters.
 */
package com.zenmevio.freefire.models;

public class GoogleBillingProduct {
  public String productId;
  public String title;
  public String description;
  public String price;
  public String currency;
  public String period;
  public int trialDays;
  public double priceAmount;
  public boolean active;
  public int sortOrder;

  /**
   * active starts false and sortOrder at 0; neither is a constructor argument, so callers set
   * those public fields afterwards if needed.
   */
  public GoogleBillingProduct(String productId, String title, String description, String price, String currency, String period, int trialDays, double priceAmount) {
    this.productId = productId;
    this.title = title;
    this.description = description;
    this.price = price;
    this.currency = currency;
    this.period = period;
    this.trialDays = trialDays;
    this.priceAmount = priceAmount;
    this.active = false;
    this.sortOrder = 0;
  }

  public double getPriceAmount() {
    return priceAmount;
  }

  public String getProductId() {
    return productId;
  }

  /**
   * Changes only the display string; priceAmount keeps its constructor value, so the two can
   * differ afterwards.
   */
  public void setPrice(String price) {
    this.price = price;
  }

  public String getTitle() {
    return title;
  }

  public int getTrialDays() {
    return trialDays;
  }

  public String getPrice() {
    return price;
  }

  public String getDescription() {
    return description;
  }

  public String getCurrency() {
    return currency;
  }

  public String getPeriod() {
    return period;
  }
}
