/*
 * Toggles one of two collapsible sections on the settings screen, chosen by aboutSection: a click
 * flips the section between VISIBLE and GONE and turns its arrow to 90 or 0 degrees. Views are
 * read through the fragment's binding at click time, so a click does nothing once that binding is
 * null.
 */
package actions;

import android.view.View;

import com.zenmevio.freefire.ui.SettingFragment;

/** Opens or closes one section of the settings screen, turning its arrow to match. */
public class SectionClickListener implements View.OnClickListener {
    private final SettingFragment fragment;
    private final boolean aboutSection;

    public SectionClickListener(SettingFragment fragment, boolean aboutSection) {
        this.fragment = fragment;
        this.aboutSection = aboutSection;
    }

    @Override
    public void onClick(View view) {
        if (fragment.binding == null) {
            return;
        }
        View section = aboutSection ? fragment.binding.layoutAboutApp : fragment.binding.layoutSettings;
        View arrow = aboutSection ? fragment.binding.arrowAboutApp : fragment.binding.arrowSettings;
        // Any state other than VISIBLE, whether GONE or INVISIBLE, counts as closed, so the click
        // opens it.
        boolean open = section.getVisibility() != View.VISIBLE;
        section.setVisibility(open ? View.VISIBLE : View.GONE);
        arrow.setRotation(open ? 90f : 0f);
    }
}
