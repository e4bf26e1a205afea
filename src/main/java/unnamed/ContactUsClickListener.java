package unnamed;

import android.view.View;

import com.zenmevio.freefire.screens.ContactUs;

public final class ContactUsClickListener implements View.OnClickListener {

    public final ContactUs contactUs;

    public ContactUsClickListener(ContactUs contactUs) {
        this.contactUs = contactUs;
    }

    @Override
    public final void onClick(View view) {
        // Every click, with its view, goes to ContactUs.handleTelegramClick for the stored screen.
        com.zenmevio.freefire.screens.ContactUs.handleTelegramClick(contactUs, view);
    }
}
