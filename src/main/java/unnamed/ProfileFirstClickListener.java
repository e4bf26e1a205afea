package unnamed;

/**
 * Forwards every click, with the clicked view, to Profile.onWatchAdClick of the stored
 * profile.
 */
public final class ProfileFirstClickListener implements android.view.View.OnClickListener {

    public final com.zenmevio.freefire.fragments.Profile profile;

    public ProfileFirstClickListener(com.zenmevio.freefire.fragments.Profile profile) {
        this.profile = profile;
    }

    @Override
    public final void onClick(android.view.View view) {
        profile.onWatchAdClick(view);
    }
}
