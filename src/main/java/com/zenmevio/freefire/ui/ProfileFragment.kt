/*
 * Shows the profile screen: toolbar, account type, the user profile read from
 * AdHelper.getUserProfile(), the device name, and buttons that lead to other screens. The
 * logged-in and not-logged-in sections are shown or hidden from AppPreferences.isLoggedIn(), once
 * when the view is created and again after a successful logout. The logout button goes through the
 * activity-scoped ExploreViewModel, and its logoutResponse LiveData is observed for as long as the
 * view lives. A Success clears the login flag, token and premium flag in AppPreferences. The
 * binding is only valid between onCreateView and onDestroyView.
 */
package com.zenmevio.freefire.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import coil.load
import com.zenmevio.freefire.MainActivity
import com.zenmevio.freefire.R
import com.zenmevio.freefire.data.factory.ViewModelFactory
import com.zenmevio.freefire.data.network.Resource
import com.zenmevio.freefire.data.repository.ExploreRepository
import com.zenmevio.freefire.data.viewModel.ExploreViewModel
import com.zenmevio.freefire.databinding.FragmentProfileBinding
import utils.AdHelper
import utils.AppPreferences
import utils.DeviceInfo

class ProfileFragment : Fragment() {
    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws if read outside onCreateView..onDestroyView; the observer below is bound to
     * viewLifecycleOwner, so it stops before _binding is cleared.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so logoutResponse keeps its last value across recreations of this
     * fragment's view; the factory runs only when the activity has no instance yet.
     */
    private val exploreViewModel: ExploreViewModel by activityViewModels {
        ViewModelFactory(ExploreRepository(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentProfileBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment may still sit on the back stack without a
        // view.
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // AppPreferences is initialised before any of its reads below.
        AppPreferences.init(requireContext())
        binding.layoutToolbar.run {
            title.text = getString(R.string.profile)
            btnBack.setOnClickListener { findNavController().navigateUp() }
        }
        (activity as MainActivity).setBottomNavVisible(true)

        binding.textAccountType.text =
            if (AdHelper.isPremium()) "Premium" else "Free"


        // All four views come from the same flag: logged in shows the profile top, account type
        // and logout button, and hides the not-logged-in layout; logged out is the reverse. The
        // Success branch repeats this block.
        binding.layoutProfileTop.visibility =
            if (AppPreferences.isLoggedIn()) View.VISIBLE else View.GONE
        binding.layoutAccountType.visibility =
            if (AppPreferences.isLoggedIn()) View.VISIBLE else View.GONE
        binding.layoutNotLogedIn.visibility =
            if (!AppPreferences.isLoggedIn()) View.VISIBLE else View.GONE
        binding.btnLogout.visibility =
            if (AppPreferences.isLoggedIn()) View.VISIBLE else View.GONE


        binding.btnLogout.setOnClickListener {
            exploreViewModel.logout()
        }
        // LiveData gives its latest value to each new observer, so a state left from an earlier
        // logout is delivered again when the view is recreated. A success left over is ignored.
        val previousLogoutResponse = exploreViewModel.logoutResponse.value
        exploreViewModel.logoutResponse.observe(viewLifecycleOwner, Observer { response ->
            when(response) {
                is Resource.Loading -> {
                    binding.btnLogout.isEnabled = false
                    // Relies on btnLogout being a ViewGroup whose first child is a ProgressBar;
                    // any other layout fails here at runtime.
                    val progress = binding.btnLogout.getChildAt(0) as ProgressBar
                    progress.isVisible = true
                }
                is Resource.Error -> {
                    binding.btnLogout.isEnabled = true
                    val progress = binding.btnLogout.getChildAt(0) as ProgressBar
                    progress(progress, false)
                    toast(response.message.toString())
                }
                is Resource.Success -> {
                    // An identity check, not equality: only the exact object that was present
                    // before observe() is skipped. A new logout yields a new Success object, so it
                    // still runs the branch.
                    if (response === previousLogoutResponse) return@Observer
                    val progress = binding.btnLogout.getChildAt(0) as ProgressBar
                    progress(progress, false)
                    // Preferences are updated before the visibility lines below, because those
                    // lines read isLoggedIn() again.
                    AppPreferences.setLoggedIn(false)
                    AppPreferences.token = ""
                    AppPreferences.isPremium = false
                    binding.layoutProfileTop.visibility =
                        if (AppPreferences.isLoggedIn()) View.VISIBLE else View.GONE
                    binding.layoutAccountType.visibility =
                        if (AppPreferences.isLoggedIn()) View.VISIBLE else View.GONE
                    binding.layoutNotLogedIn.visibility =
                        if (!AppPreferences.isLoggedIn()) View.VISIBLE else View.GONE
                    binding.btnLogout.visibility =
                        if (AppPreferences.isLoggedIn()) View.VISIBLE else View.GONE
                    toast(getString(R.string.logout_successfully))
                }
            }
        })


        // profile may be null, and each field lookup is null-safe; a missing first or last name
        // ends up as the text "null" in the template at the name line.
        val profile = AdHelper.getUserProfile()
        Log.d("ProfileFragment", "onViewCreated: profile image \n ${profile?.get("avatars")?.asString}")

        binding.name.text =
            "${profile?.get("first_name")?.asString} ${profile?.get("last_name")?.asString}"
        binding.email.text = profile?.get("email")?.asString
        // Coil shows the placeholder while loading and the same drawable if the request fails.
        binding.imageProfile.load(profile?.get("avatars")?.asString) {
            placeholder(R.drawable.profile_placeholder)
            error(R.drawable.profile_placeholder)
        }

        binding.textDevice.text = DeviceInfo.getDeviceName(requireContext())

        Log.d("ProfileFragment", "onViewCreated: ${DeviceInfo.getDeviceName(requireContext())}")


        // Tapping the not-logged-in layout only sets the logout button's visibility again from the
        // current login flag.
        binding.layoutNotLogedIn.setOnClickListener {
            if (AppPreferences.isLoggedIn()) {
                binding.btnLogout.visibility = View.VISIBLE
            } else {
                binding.btnLogout.visibility = View.GONE
            }
        }


        binding.btnChangePass.setOnClickListener{
            findNavController().navigate(R.id.profileFragment_to_passwordFragment)
        }

        // The avatar leads to profile editing when logged in and to the login screen otherwise.
        binding.imageProfile.setOnClickListener {
            if (AppPreferences.isLoggedIn()) {
                findNavController().navigate(R.id.profileFragment_to_editProfileFragment)
            } else {
                findNavController().navigate(R.id.profileFragment_to_login)
            }
        }
        // Logged-out users get the btnLogin helper instead of the referral screen.
        binding.btnRefer.setOnClickListener {
            if (AppPreferences.isLoggedIn()) {
                findNavController().navigate(R.id.profileFragment_to_referFragment)
            } else {
                btnLogin(requireContext(), requireView(), requireActivity().supportFragmentManager)
            }
        }

        binding.btnContact.setOnClickListener {
            openUrl(AdHelper.getSupport())
        }

        binding.btnRating.setOnClickListener {
            openPlayStore(requireContext())
        }

        binding.btnUpdateApp.setOnClickListener {
            commingSoon(requireContext())
        }
    }
}
