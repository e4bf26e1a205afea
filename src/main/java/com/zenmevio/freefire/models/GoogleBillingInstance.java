/*
 * Mutable data holder for one billing plan: display strings, a sku, a day count, a USD amount and
 * two integer rates. Fields are stored and returned exactly as given, and the class does no price
 * arithmetic itself. The constructor takes all nine values in field order.
 */
package com.zenmevio.freefire.models;

public class GoogleBillingInstance {
    private String name;
    private String description;
    private String price;
    private String duration;
    private String sku;
    /**
     * day_count is an int kept apart from the free-text duration, and nothing here keeps the two
     * consistent.
     */
    private int day_count;
    /**
     * usd is a double while both rates are ints, so any product of them worked out by a caller is
     * a double.
     */
    private double usd;
    private int dollar_rate_ind;
    private int dollar_rate_bd;



    /**
     * Six of the nine arguments are Strings or ints of the same type in a row, so a swapped pair
     * compiles without error.
     */
    public GoogleBillingInstance(String name, String description, String price,
                                 String duration, String sku, int day_count, double usd,
                                 int dollar_rate_ind, int dollar_rate_bd) {
        this.name = name;
        this.description = description;
        this.price = price;
        this.duration = duration;
        this.sku = sku;
        this.day_count = day_count;
        this.usd = usd;
        this.dollar_rate_ind = dollar_rate_ind;
        this.dollar_rate_bd = dollar_rate_bd;
    }

    public int getDay_count() {
        return day_count;
    }

    public String getDescription() {
        return description;
    }

    public int getDollar_rate_bd() {
        return dollar_rate_bd;
    }

    public int getDollar_rate_ind() {
        return dollar_rate_ind;
    }

    public String getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }

    public double getUsd() {
        return usd;
    }

    public void setDay_count(int day_count) {
        this.day_count = day_count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDollar_rate_bd(int dollar_rate_bd) {
        this.dollar_rate_bd = dollar_rate_bd;
    }

    public void setDollar_rate_ind(int dollar_rate_ind) {
        this.dollar_rate_ind = dollar_rate_ind;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setUsd(double usd) {
        this.usd = usd;
    }

}
