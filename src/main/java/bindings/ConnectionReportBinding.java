/*
 * Binds a connection report layout: bind looks up each required child by id under the given root,
 * throws a NullPointerException naming the first id it cannot find, and otherwise returns a holder
 * whose final fields expose those views. The toolbar include is found as a plain View and passed
 * to ToolbarBinding.bind, so its children are reached through that nested binding. bind casts the
 * root to LinearLayout, so the layout's root must be one.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.ads.nativetemplates.TemplateView;

/** View binding of a toolbar include */
public final class ConnectionReportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout bannerAdsView;
    @NonNull
    public final TextView connectionStatus;
    @NonNull
    public final ImageView imageFlag;
    @NonNull
    public final RelativeLayout layoutServers;
    @NonNull
    public final ToolbarBinding layoutToolbar;
    @NonNull
    public final TemplateView nativeTemplate;
    @NonNull
    public final TextView textCountryName;
    @NonNull
    public final TextView textIp;
    @NonNull
    public final TextView textPing;
    @NonNull
    public final TextView textProtocol;

    /**
     * Stores the views as given without checks; bind is the path that verifies each one exists.
     */
    public ConnectionReportBinding(@NonNull LinearLayout root, @NonNull LinearLayout bannerAdsView, @NonNull TextView connectionStatus, @NonNull ImageView imageFlag, @NonNull RelativeLayout layoutServers, @NonNull ToolbarBinding layoutToolbar, @NonNull TemplateView nativeTemplate, @NonNull TextView textCountryName, @NonNull TextView textIp, @NonNull TextView textPing, @NonNull TextView textProtocol) {
        this.root = root;
        this.bannerAdsView = bannerAdsView;
        this.connectionStatus = connectionStatus;
        this.imageFlag = imageFlag;
        this.layoutServers = layoutServers;
        this.layoutToolbar = layoutToolbar;
        this.nativeTemplate = nativeTemplate;
        this.textCountryName = textCountryName;
        this.textIp = textIp;
        this.textPing = textPing;
        this.textProtocol = textProtocol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConnectionReportBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so that missing can name it; the
        // initial 0 is overwritten before any use.
        int id = 0;
        id = com.zenmevio.freefire.R.id.bannerAdsView;
        LinearLayout bannerAdsView = ViewBindings.findChildViewById(rootView, id);
        if (bannerAdsView == null) {
            // missing always throws, so this return never completes; it only lets the call stand
            // where a binding is expected.
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.connectionStatus;
        TextView connectionStatus = ViewBindings.findChildViewById(rootView, id);
        if (connectionStatus == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.imageFlag;
        ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
        if (imageFlag == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.layoutServers;
        RelativeLayout layoutServers = ViewBindings.findChildViewById(rootView, id);
        if (layoutServers == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.layoutToolbar;
        // The include is looked up by the id given to it in this layout, then bound separately at
        // the next step.
        View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
        if (layoutToolbarView == null) {
            return missing(rootView, id);
        }
        ToolbarBinding layoutToolbar = ToolbarBinding.bind(layoutToolbarView);
        id = com.zenmevio.freefire.R.id.nativeTemplate;
        TemplateView nativeTemplate = ViewBindings.findChildViewById(rootView, id);
        if (nativeTemplate == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.textCountryName;
        TextView textCountryName = ViewBindings.findChildViewById(rootView, id);
        if (textCountryName == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.textIp;
        TextView textIp = ViewBindings.findChildViewById(rootView, id);
        if (textIp == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.textPing;
        TextView textPing = ViewBindings.findChildViewById(rootView, id);
        if (textPing == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.textProtocol;
        TextView textProtocol = ViewBindings.findChildViewById(rootView, id);
        if (textProtocol == null) {
            return missing(rootView, id);
        }
        // Throws a ClassCastException if the root view is not a LinearLayout.
        return new ConnectionReportBinding((LinearLayout) rootView, bannerAdsView, connectionStatus, imageFlag, layoutServers, layoutToolbar, nativeTemplate, textCountryName, textIp, textPing, textProtocol);
    }

    /**
     * getResourceName gives the full "package:type/name" form, so the message names the missing
     * view, for example one ending in "id/textPing".
     */
    private static ConnectionReportBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
