package com.zenmevio.freefire.data.viewModel

import android.util.Log
import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.network.ApiExceptionNoInternet
import com.zenmevio.freefire.data.network.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UploadMediaRoutine(private val file: File, private val model: ExploreViewModel) {
    suspend fun run() {
        try {
            // The whole file becomes the body with the type multipart/form-data; its real name and
            // type are not inspected.
            val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", "image.jpeg", requestFile)

            val description: MultipartBody.Part = MultipartBody.Part.createFormData("description", "")
            model.uploadMediaResponse.postValue(Resource.Loading())
            val response = model.repository.uploadMedia(body, description)

            model.uploadMediaResponse.postValue(Resource.Success(response))
        } catch (e: ApiException) {
            model.uploadMediaResponse.postValue(Resource.Error(e.message, e.errorData))
        } catch (e: ApiExceptionNoInternet) {
            model.uploadMediaResponse.postValue(Resource.Error(e.message, null))
        } catch (e: Exception) {
            // Only unexpected exceptions are logged before posting; API and offline errors are
            // posted without a log entry.
            Log.e("TAG", "uploadMedia: ",e )
            model.uploadMediaResponse.postValue(Resource.Error(e.message, null))
        }
    }
}
