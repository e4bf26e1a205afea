package unnamed;

/**
 * Every click, with its view, goes to Profile.copyUserId of the stored profile.
 */
public final class ProfileCopyUserIdClickListener implements android.view.View.OnClickListener {

    public final com.zenmevio.freefire.fragments.Profile profile;

    public ProfileCopyUserIdClickListener(com.zenmevio.freefire.fragments.Profile profile) {
        this.profile = profile;
    }

    @Override
    public final void onClick(android.view.View view) {
        profile.copyUserId(view);
    }
}
