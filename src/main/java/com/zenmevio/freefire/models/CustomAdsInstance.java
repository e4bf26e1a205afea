/*
 * Mutable data holder for one custom ad: text fields set by the constructor, plus a bitmap that
 * only setPreloadedImage can fill.
 */
package com.zenmevio.freefire.models;

import android.graphics.Bitmap;

public class CustomAdsInstance {
    String id, title, image_link, description, redirect_link;
    /**
     * The constructor never sets this, so it stays null until setPreloadedImage is called, and
     * callers must check before drawing it.
     */
    Bitmap preloadedImage;
    public CustomAdsInstance(String id, String title, String image_link, String description, String redirect_link) {
        this.id = id;
        this.title = title;
        this.image_link = image_link;
        this.description = description;
        this.redirect_link = redirect_link;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImage_link() {
        return image_link;
    }

    /**
     * Returns null until an image has been stored.
     */
    public Bitmap getPreloadedImage() {
        return preloadedImage;
    }

    public String getRedirect_link() {
        return redirect_link;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_link(String image_link) {
        this.image_link = image_link;
    }

    public void setPreloadedImage(Bitmap preloadedImage) {
        this.preloadedImage = preloadedImage;
    }

    public void setRedirect_link(String redirect_link) {
        this.redirect_link = redirect_link;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
