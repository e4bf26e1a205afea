package ta

import androidx.fragment.app.Fragment

// The three pages of the plans pager (AdapterPlansTabLayout); no screen of this build fills them.
class FragmentTab0 : Fragment()

class FragmentTab1 : Fragment()

class FragmentTab2 : Fragment()
