package core;

/**
 * A store subscription plan as the plans list shows it: the product's JSON (with its "name"), its
 * billing period ("P1M", "P1W", ...) and its price.
 */
public final class SubscriptionPlan {
    public final String responseData;
    public final String duration;
    public final String price;

    public SubscriptionPlan(String responseData, String duration, String price) {
        this.responseData = responseData;
        this.duration = duration;
        this.price = price;
    }
}
