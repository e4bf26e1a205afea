/*
 * Swaps the body of successful responses to URLs that ApiResponseDecryptor recognizes for its
 * decrypted form. Responses that fail, have no body or go to other URLs pass through unchanged.
 */
package com.zenmevio.freefire.network;

import com.zenmevio.freefire.utils.ApiResponseDecryptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DecryptionInterceptor implements Interceptor {

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    Response response = chain.proceed(request);

    final String requestUrl = request.url().toString();

    if (!response.isSuccessful() || response.body() == null) {
      return response;
    }

    if (!ApiResponseDecryptor.isApiUrl(requestUrl)) {
      return response;
    }

    try {
      final String encryptedBody = response.body().string();

      if (encryptedBody == null || encryptedBody.isEmpty()) {
        // An empty body is passed on as empty with the original content type, without calling the
        // decryptor.
        return response.newBuilder().body(ResponseBody.create("", response.body().contentType())).build();
      }

      final String decryptedBody = ApiResponseDecryptor.decryptResponse(encryptedBody);
      decryptedBody.equals(encryptedBody);

      // The new body is labelled JSON whatever content type the server sent.
      ResponseBody newResponseBody = ResponseBody.create(decryptedBody, MediaType.parse("application/json; charset=utf-8"));

      return response.newBuilder().body(newResponseBody).build();

    } catch (Exception e) {
      // Any failure in reading or decrypting surfaces as an IOException, which the caller's
      // execute() throws, so the call fails instead of returning the undecrypted text.
      throw new IOException("Failed to process encrypted response: " + e.getMessage(), e);
    }
  }
}
