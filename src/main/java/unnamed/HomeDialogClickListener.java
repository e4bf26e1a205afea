/*
 * Click listener tied to a Home fragment and a dialog; each click passes both, plus the clicked
 * view, to Home.invokeBuyPremiumFromDialog.
 */
package unnamed;

public final class HomeDialogClickListener implements android.view.View.OnClickListener {

    public final com.zenmevio.freefire.fragments.Home home;

    public final android.app.Dialog dialog;

    public HomeDialogClickListener(com.zenmevio.freefire.fragments.Home home,
                        android.app.Dialog dialog) {
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        com.zenmevio.freefire.fragments.Home.invokeBuyPremiumFromDialog(home, dialog, view);
    }
}
