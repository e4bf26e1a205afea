/*
 * Shows a contact form, fills it with the name and email from the decoded token and sends it
 * through ExploreViewModel. In report mode (args.isReport) the subject is set to the default text
 * with index 2 and no subject list is requested. Otherwise mailSubjects() is called, and the first
 * subject returned fills the field with index 0. subjectIndex is the state that links the subject
 * setup to the submit handler, and -1 means no subject has been chosen. Submit checks the fields
 * in order and then calls contactUs. contactUsResponse shows the returned data or message as a
 * toast and, on data, closes the screen.
 */
package com.zenmevio.freefire.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenmevio.freefire.MainActivity
import com.zenmevio.freefire.R
import com.zenmevio.freefire.data.factory.ViewModelFactory
import com.zenmevio.freefire.data.repository.ExploreRepository
import com.zenmevio.freefire.data.viewModel.ExploreViewModel
import databinding.FragmentContactUsBinding
import ui.ContactUsFragmentArgs
import util.TokenManager
import utils.DeviceUtils

class ContactUsFragment : Fragment() {

    /**
     * This is set in onCreateView and cleared in onDestroyView, so it is non-null only while the
     * view exists, which is why the observers use safe calls.
     */
    private var binding: FragmentContactUsBinding? = null

    /**
     * This is created lazily on first access in onViewCreated, so requireContext() runs while the
     * fragment is attached.
     */
    private val viewModel: ExploreViewModel by viewModels {
        ViewModelFactory(ExploreRepository(requireContext()))
    }

    private val args : ContactUsFragmentArgs by navArgs()
    /**
     * Submit refuses to send while this stays -1.
     */
    private var subjectIndex: Int = -1
    private val defaultSubject = "Report & Feedback"

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewRoot = inflater.inflate(R.layout.fragment_contact_us, container, false)
        binding = FragmentContactUsBinding.bind(viewRoot)
        return binding!!.root
    }

    /**
     * This shows the activity's navigation again, which onViewCreated hid.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as MainActivity).setNavigationVisible(true)
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as MainActivity).setNavigationVisible(false)
        binding!!.layoutToolbar.textTitle.text = getString(R.string.contact_us)
        binding!!.layoutToolbar.btnBack.setOnClickListener { findNavController().popBackStack() }

        if (args.isReport) {
            binding!!.subjectSpinner.setText(defaultSubject)
            subjectIndex = 2
            binding!!.layoutLoading.visibility = View.GONE
        }

        if (args.isReport.not()) {
            binding!!.layoutLoading.visibility = View.GONE
        }

        val userProfile = TokenManager.decodedToken()
        // The name is filled only when first_name is present, and a missing last_name is replaced
        // by an empty string.
        userProfile?.get("first_name")?.asString?.let {
            binding!!.nameEt.setText("$it ${userProfile.get("last_name")?.asString ?: ""}")
        }
        binding!!.mailEt.setText(userProfile?.get("email")?.asString ?: "")
        if (args.isReport.not()) {
            viewModel.mailSubjects()
            viewModel.mailSubjectsResponse.observe(viewLifecycleOwner) {
                it.data?.let { mailSubjectsResponse ->
                    val mailSubjects = mailSubjectsResponse.data

                    if (!mailSubjects.isNullOrEmpty()) {
                        // Only a non-empty list fills the subject. An empty or null list leaves
                        // subjectIndex at -1 and the loading layout unchanged.
                        binding?.subjectSpinner?.setText(mailSubjects.first().text)
                        subjectIndex = DEFAULT_VALUE
                        binding?.layoutLoading?.visibility = View.GONE
                    }
                }
            }
        }

        // Data takes priority over message. Data is shown as a toast and closes the screen, while
        // a message is shown and the screen stays open.
        viewModel.contactUsResponse.observe(viewLifecycleOwner) {
            it.data?.let { data ->
                binding?.let { binding ->
                    binding.layoutLoading.visibility = View.GONE
                    Toast.makeText(context, "$data", Toast.LENGTH_SHORT).show()
                    findNavController().popBackStack()
                }
            } ?: it.message?.let { error ->
                binding?.layoutLoading?.visibility = View.GONE
                Toast.makeText(context, "$error", Toast.LENGTH_SHORT).show()
            }
        }

        binding!!.btnSubmit.setOnClickListener {
            val fullName = binding?.nameEt?.text.toString()
            val email = binding?.mailEt?.text.toString()
            val message = binding?.messageEt?.text.toString()

            // The checks run in this order and only the first failure is shown. The email check
            // only needs an "@", so "a@b" passes.
            when {
                fullName.isBlank() -> {
                    Toast.makeText(context, "Please enter your full name!", Toast.LENGTH_SHORT).show()
                }
                email.isBlank() -> {
                    Toast.makeText(context, "Please enter your email address!", Toast.LENGTH_SHORT).show()
                }
                email.contains("@").not() -> {
                    Toast.makeText(context, "Invalid email address!", Toast.LENGTH_SHORT).show()
                }
                message.isBlank() -> {
                    Toast.makeText(context, "Field cannot be left empty!", Toast.LENGTH_SHORT).show()
                }
                subjectIndex == -1 -> {
                    Toast.makeText(context, "Please select a subject!", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // The API takes the subject's id (the listed one at subjectIndex) and the device id.
                    val subjectId = viewModel.mailSubjectsResponse.value?.data?.data?.getOrNull(subjectIndex)?.id ?: subjectIndex
                    // When no subject list is held, as in report mode, subjectId falls back to
                    // subjectIndex, so 2 is sent. The id is passed as a string.
                    viewModel.contactUs(fullName, email, DeviceUtils.getDeviceId(requireContext()), subjectId.toString(), message)
                }
            }
        }
    }
}
