package com.zenmevio.freefire.ui.auth

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import java.io.File

/** Picks an avatar from the gallery and keeps a private copy of it. */
object ImagePickerHelper {
    private val readPermission =
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    /** Opens the picker when the app may read images, else asks for that permission first. */
    fun openGalleryOrRequestPermission(context: Context, permissionLauncher: ActivityResultLauncher<String>,
                                       imagePickerLauncher: ActivityResultLauncher<String>) {
        if (ContextCompat.checkSelfPermission(context, readPermission) == PackageManager.PERMISSION_GRANTED) {
            imagePickerLauncher.launch("image/*")
        } else {
            permissionLauncher.launch(readPermission)
        }
    }

    /** Copies the picked image into the app's files; the copy's path, or null when it cannot be read. */
    fun saveImageToLocal(context: Context, uri: Uri): String? = runCatching {
        val file = File(context.filesDir, "profile_image.jpg")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file.absolutePath
    }.getOrNull()
}
