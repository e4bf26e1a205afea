/*
 * Drives the referral screen, and hides the bottom navigation while it is shown; onDestroyView
 * brings it back. If the "is_login" preference is true, it asks for the user's referral data and
 * observes both referral LiveData streams. Otherwise it shows a warning dialog whose action
 * navigates back. Using a referral sends the typed code with the device id, and success navigates
 * up and then shows a dialog with the server's message. The ViewModel here is fragment-scoped, so
 * its state ends with this fragment, unlike the activity-scoped one in ProfileFragment.
 */
package com.zenmevio.freefire.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.zenmevio.freefire.MainActivity
import com.zenmevio.freefire.R
import com.zenmevio.freefire.data.factory.ViewModelFactory
import com.zenmevio.freefire.data.network.Resource
import com.zenmevio.freefire.data.repository.ExploreRepository
import com.zenmevio.freefire.data.viewModel.ExploreViewModel
import com.zenmevio.freefire.databinding.FragmentReferBinding
import utils.AdHelper
import utils.AppPreferences
import utils.DeviceUtils

class ReferFragment : Fragment() {
    /**
     * Paired with setBottomNavVisible(false) in onViewCreated, so leaving this screen restores the
     * bar.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as MainActivity).setBottomNavVisible(true)
        binding = null
    }

    private var binding: FragmentReferBinding? = null
    /**
     * Fragment-scoped: each ReferFragment instance builds its own ExploreRepository and ViewModel.
     */
    private val exploreViewModel: ExploreViewModel by viewModels {
        ViewModelFactory(ExploreRepository(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentReferBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (activity as MainActivity).setBottomNavVisible(false)
        binding!!.btnClose.setOnClickListener { findNavController().navigateUp() }
        // Reads the "is_login" key directly and defaults to false; preferences!! throws
        // NullPointerException if preferences is still null here.
        if (AppPreferences.preferences!!.getBoolean("is_login", false)) {
            // The request starts before the observer is attached; LiveData hands the current value
            // to a new observer, so the state set by this call is still delivered.
            exploreViewModel.myReferral()
            exploreViewModel.myReferralResponse.observe(
                viewLifecycleOwner, Observer { response ->
                    when (response) {
                        is Resource.Loading -> {
                            binding?.layoutLoading?.visibility = View.VISIBLE
                        }

                        is Resource.Error -> {
                            binding?.layoutLoading?.visibility = View.GONE
                            toast(response.message.toString())
                        }

                        is Resource.Success -> {
                            binding?.invitationCode?.setText(response.data?.data)
                            binding?.achievements?.setText(response.data?.data)
                            binding?.layoutLoading?.visibility = View.GONE
                        }
                    }
                },
            )
            // Registered only in the logged-in branch, so outcomes of useReferral are shown only
            // for logged-in users.
            exploreViewModel.useReferralResponse.observe(
                viewLifecycleOwner,
                Observer { response ->
                    when (response) {
                        is Resource.Loading -> loading()
                        is Resource.Error -> {
                            hideLoading()
                            toast(response.message.toString())
                        }

                        is Resource.Success -> {
                            hideLoading()
                            // Navigation happens first, and the dialog uses the activity's
                            // fragment manager, so the dialog stays up after this fragment is
                            // popped.
                            findNavController().navigateUp()

                            Dialog(
                                getString(R.string.sucessfull),
                                getString(R.string.continue_),
                                message = response.data?.message.toString(),
                            ) { i, i1 -> }.show(requireActivity().supportFragmentManager, "")

                        }
                    }
                },
            )
        } else {
            // No referral request is made when not logged in.
            showReferWarning()
        }
        binding!!.btnUseReferral.setOnClickListener {
            // Sends the typed code and this device's id; the result arrives through the
            // useReferralResponse observer above.
            exploreViewModel.useReferral(binding?.referralCodeEt?.text.toString(), DeviceUtils.getDeviceId(requireContext()))
        }

    }

    fun showReferWarning() {
        val context = requireContext()
        val inflater: LayoutInflater = layoutInflater
        // The dialog callback navigates up, so acting on the warning leaves this screen.
        AdHelper.showDialog(context, inflater, "${getString(R.string.reffer_warning)} ", false, false) {
            findNavController().navigateUp()
        }
    }
}
