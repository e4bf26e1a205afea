/*
 * Lets the user edit their first name, last name, phone and avatar, then saves them through two
 * requests run one after the other. The form is first filled from the profile that SessionManager
 * returns. Tapping the image goes through the permission launcher to the gallery launcher, which
 * puts the chosen picture into profileImage. On update, the shown picture is written to a cache
 * file, compressed and uploaded. When the upload succeeds, the returned avatar and the form fields
 * are sent as a profile update, and when that succeeds the screen closes. All view access is valid
 * only between onCreateView and onDestroyView.
 */
package com.zenmevio.freefire.ui.auth

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.gson.JsonObject
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.resolution
import com.zenmevio.freefire.MainActivity
import com.zenmevio.freefire.R
import com.zenmevio.freefire.data.factory.ViewModelFactory
import com.zenmevio.freefire.data.network.Resource
import com.zenmevio.freefire.data.repository.ExploreRepository
import com.zenmevio.freefire.data.viewModel.ExploreViewModel
import com.zenmevio.freefire.ui.setToolbarVisibility
import databinding.FragmentEditProfileBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.SessionManager
import util.showToast
import java.io.File
import java.io.IOException

class EditProfileFragment : Fragment() {

    private var _binding: FragmentEditProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * The factory runs on first access and calls requireContext, so the view model must not be
     * touched before the fragment is attached.
     */
    private val viewModel: ExploreViewModel by viewModels {
        ViewModelFactory(ExploreRepository(requireContext()))
    }
    private var pendingImagePath: String? = null

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. The picked image only reaches the server through the
     * drawable it leaves in profileImage.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        ActivityResultCallback { imageUri ->
            imageUri?.let {
                // A null uri (picker cancelled) or a null path leaves the current image unchanged.
                val imagePath = ImagePickerHelper.saveImageToLocal(requireContext(), it)
                if (imagePath != null) {
                    binding.profileImage.load(File(imagePath)) {
                        crossfade(true)
                        placeholder(R.drawable.profile_placeholder)
                    }
                }
            }
        })


    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ActivityResultCallback { isGranted ->
            if (isGranted) {
                imagePickerLauncher.launch("image/*")
            } else {
                Toast.makeText(requireContext(), "Permission denied", Toast.LENGTH_SHORT).show()
            }
        })


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        _binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view is not kept alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).setToolbarVisibility(showToolbar = false)

        binding.layoutToolbar.textTitle.text = getString(R.string.edit_profile)
        binding.layoutToolbar.btnBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

        binding.profileImage.setOnClickListener {
            ImagePickerHelper.openGalleryOrRequestPermission(requireContext(), permissionLauncher, imagePickerLauncher)
        }

        // If no profile is stored, the fields stay empty and the image keeps its layout default.
        val currentProfile = SessionManager.getUserProfile()

        currentProfile?.let { profile ->
            profile.get("first_name")?.takeIf { !it.isJsonNull }?.asString?.let {
                binding.firstNameEt.setText(it)
            }

            profile.get("last_name")?.takeIf { !it.isJsonNull }?.asString?.let {
                binding.lastnameEt.setText(it)
            }

            profile.get("phone")?.takeIf { !it.isJsonNull }?.asString?.let {
                binding.phoneEt.setText(it)
            }

            profile.get("avatar")?.takeIf { !it.isJsonNull }?.asString?.let {
                binding.profileImage.load(it) {
                    placeholder(R.drawable.profile_placeholder)
                    error(R.drawable.profile_placeholder)
                }
            }
        }

        // First stage: both Error and Success restore the button. A non-null Success starts the
        // profile update.
        viewModel.uploadMediaResponse.observe(viewLifecycleOwner) { data ->
            when (data) {
                is Resource.Error -> {
                    showToast(requireContext(), data.message)
                    binding.btnProgress.visibility = View.GONE
                    binding.btnText.visibility = View.VISIBLE
                    Log.d("EditProfileFragment", "Error: ${data.error}")
                }
                is Resource.Success -> {
                    binding.btnProgress.visibility = View.GONE
                    binding.btnText.visibility = View.VISIBLE
                    Log.d("EditProfileFragment", "Success: Uploaded Image")
                    if (data.data != null) viewModel.profileUpdate(JsonObject().apply {
                        // If the response has no avatar, addProperty stores a JSON null for it.
                        addProperty("avatar", data.data.data?.get("avatar")?.asString)
                        // The fields are read when the upload succeeds, not when the button was
                        // clicked.
                        addProperty("first_name", binding.firstNameEt.text.toString().trim())
                        addProperty("last_name", binding.lastnameEt.text.toString().trim())
                        addProperty("phone", binding.phoneEt.text.toString().trim())
                    })
                }
                is Resource.Loading -> {
                    binding.btnProgress.visibility = View.VISIBLE
                    binding.btnText.visibility = View.GONE
                    Log.d("EditProfileFragment", "Loading: Uploading Image")
                }
            }
        }

        // Second stage: Success shows a toast and pops back to the previous screen.
        viewModel.profileUpdateResponse.observe(viewLifecycleOwner) { data ->
            when (data) {
                is Resource.Error -> {
                    showToast(requireContext(), data.message)
                    binding.btnProgress.visibility = View.GONE
                    binding.btnText.visibility = View.VISIBLE
                    Log.d("EditProfileFragment", "Error: ${data.error}")
                }
                is Resource.Success -> {
                    binding.btnProgress.visibility = View.GONE
                    binding.btnText.visibility = View.VISIBLE
                    showToast(requireContext(), "User Profile Updated")
                    Log.d("EditProfileFragment", "Success: Profile Updated")
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                is Resource.Loading -> {
                    binding.btnProgress.visibility = View.VISIBLE
                    binding.btnText.visibility = View.GONE
                    Log.d("EditProfileFragment", "Loading: Updating Profile")
                }
            }
        }

        binding.btnUpdate.setOnClickListener {
            // Only the first and last names are checked; the phone may be blank.
            if (binding.firstNameEt.text.isNullOrBlank()) {
               showToast(requireContext(), "❌ First name is required")
            } else if (binding.lastnameEt.text.isNullOrBlank()) {
                showToast(requireContext(), "❌ Last name is required")
            } else {
                // Whatever drawable is shown gets uploaded, so a profile update always includes an
                // image upload. The same cache file is overwritten on every click. PNG is
                // lossless, so the quality value 100 has no effect.
                binding.profileImage.drawable.toBitmap().let { bitmap ->
                    val imageFile = File(requireContext().cacheDir, "temp_image.jpg")
                    imageFile.outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
                    // Waits until the lifecycle is at least STARTED before compressing and
                    // uploading.
                    lifecycleScope.launchWhenStarted {
                        uploadImage(imageFile)
                    }
                }
            }
        }
    }

    // Compresses the image on the IO dispatcher, then uploads it
    private suspend fun uploadImage(uri: File) {
        try {
            // Compressor writes a new file: the default constraints come first, then
            // resolution(512, 512) limits the output size.
            val compressedImageFile: File = Compressor.compress(requireContext(), uri, Dispatchers.IO) {
                default(); resolution(512, 512)
            }

            // Returns after starting the request; the result arrives through the
            // uploadMediaResponse observer.
            viewModel.uploadMedia(compressedImageFile)
            // Integer division truncates, so 2047 bytes is logged as 1 kb.
            Log.d("EditProfileFragment", "Image: Size: ${compressedImageFile.length() / 1024} kb")
        } catch (e: IOException) {
            Log.d("EditProfileFragment", "Error: ${e.message}")
            // The toast is shown on the main dispatcher, since it touches the UI.
            withContext(Dispatchers.Main) {
                showToast(requireContext(), "${e.message} , Please Select From Photo or Folder")
            }
        }
    }

}
