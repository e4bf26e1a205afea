package unnamed;

/**
 * Every click, with its view, goes to Profile.openAbout of the stored profile.
 */
public final class ProfileOpenAboutClickListener implements android.view.View.OnClickListener {

    public final com.zenmevio.freefire.fragments.Profile profile;

    public ProfileOpenAboutClickListener(com.zenmevio.freefire.fragments.Profile profile) {
        this.profile = profile;
    }

    @Override
    public final void onClick(android.view.View view) {
        profile.openAbout(view);
    }
}
