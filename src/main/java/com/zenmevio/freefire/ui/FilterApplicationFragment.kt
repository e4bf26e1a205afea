/*
 * Shows the number of installed applications, read on an IO coroutine and written to the view on
 * the main thread. While this screen is shown the activity's navigation is hidden, and
 * onDestroyView shows it again. The toolbar back button pops the navigation stack, while the
 * system back press finishes every activity in the task.
 */
package com.zenmevio.freefire.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zenmevio.freefire.MainActivity
import com.zenmevio.freefire.R
import databinding.FragmentFilterApplicationBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("SetTextI18n")
class FilterApplicationFragment : Fragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentFilterApplicationBinding? = null
    private var allSelected: Boolean = false
    private val selectedPackages = arrayListOf<String>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewRoot = inflater.inflate(R.layout.fragment_filter_application, container, false)
        binding = FragmentFilterApplicationBinding.bind(viewRoot)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as MainActivity).setNavigationVisible(true)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.layoutToolbar.textTitle.text = getString(R.string.filter_application)
        // Bound to viewLifecycleOwner, the callback is removed with the view. While it is active
        // it replaces the default back behaviour with finishAffinity().
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
           requireActivity().finishAffinity()
        }
        binding!!.layoutToolbar.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        (activity as MainActivity).setNavigationVisible(false)
        // The progress bar stays visible until the count arrives.
        binding!!.progressBar.visibility = View.VISIBLE
        val packageManager = requireContext().packageManager
        CoroutineScope(Dispatchers.IO).launch {
            // Reads the installed applications off the main thread, then shows the result
            val installedApps = packageManager.getInstalledApplications(0)
            withContext(Dispatchers.Main) {
                // The coroutine scope is not bound to the fragment, so the view may be gone when
                // the result arrives. In that case binding is null and the update is skipped.
                binding?.let { binding ->
                    binding.textTotalAppsCount.text = installedApps.size.toString()
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }
}
