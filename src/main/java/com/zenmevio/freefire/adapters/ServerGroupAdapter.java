package com.zenmevio.freefire.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.enums.ServerType;
import com.zenmevio.freefire.models.Server;
import com.zenmevio.freefire.models.ServerGroup;
import com.zenmevio.freefire.models.ServerListItem;
import com.zenmevio.freefire.utils.FavoritesManager;
import com.zenmevio.freefire.utils.Helper;

import java.util.List;
import java.util.Locale;

/**
 * Adapter for rendering server groups and headers in a RecyclerView.
 * <p>
 * Supports server selection, favoriting, premium lock logic, upgrade clicks, and ad binding triggers.
 * Uses ServerListItem to differentiate headers, ads and server groups.
 */
public class ServerGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    // === RecyclerView list item view types ===
    private static final int VIEW_TYPE_HEADER = 0;
    /**
     * Any view type other than these two is inflated and bound as a server group row.
     */
    private static final int VIEW_TYPE_AD = 2;

    /**
     * Interface to notify when a server is clicked.
     */
    public interface OnServerClickListener {
        /**
         * Called when a server item is clicked.
         */
        void onServerClick(Server server);
    }

    // === State variables ===
    public List<ServerListItem> servers; // Display list
    public OnServerClickListener serverClickListener; // Server click handler
    public OnFavoriteChangeListener favoriteChangeListener; // Favorites update callback
    /**
     * The inner server adapter compares this against Server.getName() to decide which row shows
     * the selected mark.
     */
    public String selectedServerId;      // Currently connected/selected server, if any
    public boolean premium;              // Is the user premium?
    public ServerType serverType = ServerType.V2RAY; // Server type used for favorite keys
    public OnUpgradeClickListener upgradeClickListener; // Upgrade click callback
    public BannerAdBindListener bannerAdListener; // Callback to bind ad into container
    /**
     * Interface to notify when an upgrade button is clicked.
     */
    public interface OnUpgradeClickListener {
        /**
         * Called when the "Upgrade" button in section header is clicked.
         */
        void onUpgradeClick();
    }

    /**
     * Constructor.
     * @param servers List of displayable items (headers, ads, groups).
     * @param serverClickListener Listener for server item clicks.
     */
    public ServerGroupAdapter(List<ServerListItem> servers, OnServerClickListener serverClickListener) {
        this.servers = servers;
        this.serverClickListener = serverClickListener;
        this.selectedServerId = null;
        this.premium = false;
    }

    /**
     * Sets listener responsible for binding ad views into the banner ad holder.
     */
    public void setBannerAdBindListener(BannerAdBindListener listener) {
        this.bannerAdListener = listener;
    }

    /**
     * Set the favorite add/remove action callback.
     */
    public void setOnFavoriteChangeListener(OnFavoriteChangeListener listener) {
        this.favoriteChangeListener = listener;
    }

    /**
     * Update premium status in UI and logic.
     */
    public void setPremium(boolean premium) {
        this.premium = premium;
        // Inner server adapters copy premium when a row is bound, so every row must be rebound for
        // lock icons to change.
        notifyDataSetChanged();
    }

    //===SERVER TYPE SETTER====
    public void setServerType(ServerType serverType) {
        // This does not rebind rows. Favorite icons reflect the new type only after their next
        // bind.
        this.serverType = serverType;
    }

    /**
     * Sets currently selected/highlighted server.
     */
    public void setSelectedServerId(String serverId) {
        this.selectedServerId = serverId;
        // A full rebind is needed because each group row gives its inner adapter a snapshot of
        // this id.
        notifyDataSetChanged();
    }

    /**
     * Replace list contents, and update displayed list.
     */
    public void setServers(List<ServerListItem> newServers) {
        // The list is stored by reference, not copied. Any later change to it must be followed by
        // a notify call.
        this.servers = newServers;
        notifyDataSetChanged();
    }

    /**
     * Sets callback to handle upgrade button clicks.
     */
    public void setOnUpgradeClickListener(OnUpgradeClickListener listener) {
        this.upgradeClickListener = listener;
    }

    //===VIEWHOLDER: SECTION HEADERS === < ! -- Map Id for Header Holder -- > In item_section_header.xml
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public View upgradeButton;

        /**
         * ViewHolder for section headers like "Premium Servers".
         */
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvSectionTitle);
            upgradeButton = itemView.findViewById(R.id.btnUpgrade);
        }
    }

    //===VIEWHOLDER: BANNER ADS=== < ! -- Map Id for the Ad Holder -- > In item_banner_ad.xml
    public static class BannerAdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer; // Container for the banner ad

        /**
         * ViewHolder for a banner ad inside RecyclerView.
         */
        public BannerAdViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.bannerAdContainer);
        }
    }

    //=== VIEWHOLDER: SERVER GROUP ITEM (country/region)=== < ! -- Map Id for item_server_group.xml -- >
    public static class ServerGroupViewHolder extends RecyclerView.ViewHolder {
        public View headerLayout;         // Expand/collapse clickable area
        public View rootLayout;
        public ImageView flagImage;       // Country flag or brand logo
        public TextView countryName;      // Country or group name
        public TextView serverCount;      // Number of servers in group
        public ImageView premiumIcon;     // Premium icon for pro groups
        public ImageView favoriteIcon;    // Favorite/unfavorite star
        public ImageView expandIcon;      // Expand/collapse chevron
        public RecyclerView serversRecycler; // Inner recycler of servers

        /**
         * ViewHolder for group rows (country/region).
         */
        public ServerGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            headerLayout = itemView.findViewById(R.id.headerLayout);
            rootLayout = itemView.findViewById(R.id.rootLayout);
            flagImage = itemView.findViewById(R.id.ivFlag);
            countryName = itemView.findViewById(R.id.tvCountryName);
            serverCount = itemView.findViewById(R.id.tvServerCount);
            premiumIcon = itemView.findViewById(R.id.ivPremium);
            favoriteIcon = itemView.findViewById(R.id.ivFavorite);
            expandIcon = itemView.findViewById(R.id.ivExpandIcon);
            serversRecycler = itemView.findViewById(R.id.rvServers);
        }
    }

    /**
     * Determine view type based on item in list.
     */
    @Override
    public int getItemViewType(int position) {
        return servers.get(position).getViewType();
    }

    /**
     * Returns number of displayable items (including ads/headers).
     */
    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the get(position) calls below never run against a null
        // list.
        return servers != null ? servers.size() : 0;
    }

    /**
     * Create the correct ViewHolder for each view type.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_header, parent, false);
            return new HeaderViewHolder(v);
        } else if (viewType == VIEW_TYPE_AD) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_ad, parent, false);
            return new BannerAdViewHolder(v);
        } else {
            // Every view type that is neither header nor ad lands here, and onBindViewHolder
            // treats it the same way.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server_group, parent, false);
            return new ServerGroupViewHolder(v);
        }
    }

    /**
     * Bind data to views depending on type: header, ad, or group.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read from the item again. The casts below hold only while it matches what
        // getItemViewType returned for this position.
        ServerListItem item = servers.get(position);

        // === BANNER AD binding ===
        if (item.getViewType() == VIEW_TYPE_AD) {
            BannerAdViewHolder adHolder = (BannerAdViewHolder) holder;
            // Without a listener, the container keeps whatever it already held.
            if (bannerAdListener != null) {
                bannerAdListener.onBannerAdBind(adHolder.adContainer);
            }
            return;
        }

        // === HEADER binding ===
        if (item.getViewType() == VIEW_TYPE_HEADER) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.title.setText(item.getName());

            // Show "Upgrade" button for "Premium Servers" for free users
            if (item.getName().equals("Premium Servers") && !premium) {
                headerHolder.upgradeButton.setVisibility(View.VISIBLE);
                headerHolder.upgradeButton.setOnClickListener(view -> {
                    onUpgradeClicked(view); // Defined below
                });
            } else {
                headerHolder.upgradeButton.setVisibility(View.GONE);
            }
            // Tighter spacing for header when not "Premium Servers"
            // 16dp top padding for "Premium Servers"
            if (item.getName().equals("Premium Servers")) {
                // Top padding is converted from dp to px. At density 2.0, 16dp gives 32px and 4dp
                // gives 8px, and the cast drops fractions. Both branches set it so a recycled
                // header does not keep the other spacing. Left, right and bottom padding are
                // preserved.
                headerHolder.itemView.setPadding(
                        headerHolder.itemView.getPaddingLeft(),
                        // 16dp
                        (int) (16 * headerHolder.itemView.getContext().getResources().getDisplayMetrics().density), 
                        headerHolder.itemView.getPaddingRight(),
                        headerHolder.itemView.getPaddingBottom()
                );
            }else {
                // 4dp top padding for tight grouping
                headerHolder.itemView.setPadding(
                        headerHolder.itemView.getPaddingLeft(),
                        // 4dp 
                        (int) (4 * headerHolder.itemView.getContext().getResources().getDisplayMetrics().density),
                        headerHolder.itemView.getPaddingRight(),
                        headerHolder.itemView.getPaddingBottom()
                );
            }
            return;
        }

        // === SERVER GROUP ITEM binding ===
        ServerGroupViewHolder groupHolder = (ServerGroupViewHolder) holder;
        // For group rows, the group and its getServers() list must be non-null, since size() and
        // isEmpty() are called below.
        ServerGroup group = item.getGroup();

        // Resolve best string for flag logic (description or name)
        String brandOrCountryName = group.getDescription();
        String groupName = group.getName();

        // Brand logo support: see if "bgmi" or "free fire" in group name
        if ((groupName != null) &&
                (groupName.toLowerCase(Locale.US).contains("bgmi") ||
                        groupName.toLowerCase(Locale.US).contains("free fire") ||
                        groupName.toLowerCase(Locale.US).contains("freefire"))) {
            brandOrCountryName = groupName;
        }

        // Set group flag/logo image based on country/brand name
        if (brandOrCountryName != null && !brandOrCountryName.isEmpty()) {
            Drawable flagDrawable = Helper.getFlagDrawable(
                    brandOrCountryName,
                    groupHolder.itemView.getContext());
            groupHolder.flagImage.setImageDrawable(flagDrawable);
        }

        // Country/group name
        groupHolder.countryName.setText(group.getName());

        // Server count label
        int count = group.getServers().size();
        String countText;
        // Only exactly one server uses the singular string. Zero uses the plural one.
        if (count == 1) {
            countText = groupHolder.itemView.getContext().getString(R.string.server_single, count);
        } else {
            countText = groupHolder.itemView.getContext().getString(R.string.server_plural, count);
        }
        groupHolder.serverCount.setText(countText);

        // Favorites logic and icon assignment
        FavoritesManager favoritesManager = FavoritesManager.getInstance(groupHolder.itemView.getContext());
        // The key depends on the current serverType. The click handler rebuilds it the same way,
        // so both must see the same type.
        boolean isFavorite = favoritesManager.isFavorite(
                com.zenmevio.freefire.utils.FavoritesManager.buildFavoriteKey(group, serverType));
        groupHolder.favoriteIcon.setImageResource(isFavorite ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);

        // Premium detection based on the first server's region
        boolean isPremium = false;
        // Only the first server's region decides, case-insensitively, against "pro" or "premium".
        // An empty group is never premium.
        if (!group.getServers().isEmpty()) {
            String region = group.getServers().get(0).getRegion();
            if (region != null && (region.equalsIgnoreCase("pro") || region.equalsIgnoreCase("premium"))) {
                isPremium = true;
            }
        }

        // Show premium star only in Favorites section
        boolean isFavoritesSection = "Favorites".equals(item.getTitle());
        // premiumIcon is null-checked in both branches, so a layout without ivPremium still binds.
        if (isPremium && isFavoritesSection && groupHolder.premiumIcon != null) {
            groupHolder.premiumIcon.setVisibility(View.VISIBLE);
        } else if (groupHolder.premiumIcon != null) {
            groupHolder.premiumIcon.setVisibility(View.GONE);
        }

        // This copy is required because isPremium is reassigned above, and a lambda may capture
        // only effectively final locals.
        final boolean isPremiumGroup = isPremium;
        groupHolder.favoriteIcon.setOnClickListener(view ->
                onFavoriteClicked(group, favoritesManager, isPremiumGroup, groupHolder, view));

        // Server list inside this group
        ServerListAdapter innerAdapter = new ServerListAdapter(group.getServers(), serverClickListener, selectedServerId, premium);
        // A new inner adapter is created on every bind with the current selectedServerId and
        // premium values.
        groupHolder.serversRecycler.setLayoutManager(new LinearLayoutManager(groupHolder.itemView.getContext()));
        groupHolder.serversRecycler.setAdapter(innerAdapter);

        // Show/hide expanded servers and update expand icon + card style
        boolean isExpanded = group.isExpanded();
        // Expanded state is read from the model, so it survives holder recycling. A rotation of
        // 180 flips the chevron.
        groupHolder.serversRecycler.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        groupHolder.expandIcon.setRotation(isExpanded ? 180 : 0);

        // === CARD BACKGROUND HANDLING ===
        // Dynamic card styling based on expanded state
        if (isExpanded) {
            // When expanded: use expanded background
            groupHolder.rootLayout.setBackgroundResource(R.drawable.server_group_card_bg_expanded);
            // Vertical padding while expanded
            groupHolder.rootLayout.setPadding(0, 8, 0, 8);
        } else {
            // When collapsed: use default background
            groupHolder.rootLayout.setBackgroundResource(R.drawable.server_group_card_bg);
            // No padding while collapsed
            groupHolder.rootLayout.setPadding(0, 0, 0, 0);
        }

        // Expand/collapse click handler
        groupHolder.headerLayout.setOnClickListener(v -> toggleGroupExpanded(group, position, v));
    }

    // === Click handlers: Upgrade and Favorite ===

    /**
     * Handles "Upgrade" button clicks.
     */
    public final void onUpgradeClicked(View v) {
        // Without a listener the click does nothing.
        if (upgradeClickListener != null) {
            upgradeClickListener.onUpgradeClick();
        }
    }

    /**
     * Handles favorite icon tap. Toggles the favorite, updates the icon, and emits callback.
     */
    public final void onFavoriteClicked(ServerGroup group, FavoritesManager favoritesManager, boolean isPremium, ServerGroupViewHolder holder, View view) {
        String key = com.zenmevio.freefire.utils.FavoritesManager.buildFavoriteKey(group, serverType);
        // The block below only stops adding. A free user can still remove a premium group that is
        // already a favorite.
        boolean wasFavorite = favoritesManager.isFavorite(key);

        // If group is premium, user is not premium and it is not already a favorite, prevent adding
        if (isPremium && !premium && !wasFavorite) {
            android.widget.Toast.makeText(holder.itemView.getContext(),
                    "Please Upgrade to Premium!", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }

        // The icon follows the value returned by toggleFavorite rather than the state read before
        // the toggle.
        boolean isNowFavorite = favoritesManager.toggleFavorite(key);
        holder.favoriteIcon.setImageResource(
                isNowFavorite ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);

        // The icon scales to 1.3x over 150 ms, then back to 1.0x over another 150 ms, 300 ms in
        // total. The second step starts only when the first ends.
        holder.favoriteIcon.animate()
                .scaleX(1.3f)
                .scaleY(1.3f)
                .setDuration(150)
                .withEndAction(() -> holder.favoriteIcon.animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .setDuration(150)
                        .start())
                .start();

        // This fires after the toggle is stored, so a refreshed favorites section sees the new
        // state.
        if (favoriteChangeListener != null) {
            favoriteChangeListener.onFavoriteChanged();
        }
    }

    /**
     * Toggle group expand/collapse.
     */
    public final void toggleGroupExpanded(ServerGroup group, int position, View clickedView) {
        // The state lives on the group model, not the holder. The position is the one captured
        // when this row was last bound.
        group.setExpanded(!group.isExpanded());
        notifyItemChanged(position);
    }

    // ====== HELPERS/LISTENERS ======

    /**
     * Notifies when favorite state changed for a group (refresh favorites section).
     */
    public interface OnFavoriteChangeListener {
        void onFavoriteChanged();
    }

    /**
     * Binds a banner ad view into the provided FrameLayout container.
     */
    public interface BannerAdBindListener {
        void onBannerAdBind(FrameLayout container);
    }
}
