/*
 * Static checks on link strings: parseUri trims and parses, isAllowedLink accepts https links with
 * a host or any market link, and isSafeHttpsUrl accepts any https link, both rejecting package or
 * library file names.
 */
package com.zenmevio.freefire.utils;

import android.net.Uri;

import java.util.Locale;
import java.util.regex.Pattern;

public abstract class Utils {

  public static final Pattern binaryFilePattern =
      Pattern.compile("(?i)\\.(apk|dex|jar|so)(?:\\?|#|$)");

  public static boolean isAllowedLink(String url) {
    Uri uri = parseUri(url);
    if (uri == null) return false;

    String scheme = uri.getScheme();
    if (scheme == null) return false;

    scheme = scheme.toLowerCase(Locale.US);
    if (!"https".equals(scheme) && !"market".equals(scheme)) {
      return false;
    }

    String urlString = url.trim();
    if (binaryFilePattern.matcher(urlString).find()) {
      return false;
    }

    if ("market".equals(scheme)) {
      return true;
    }

    String host = uri.getHost();
    return host != null && !host.trim().isEmpty();
  }

  /**
   * Unlike isAllowedLink, no host is required and market links are refused.
   */
  public static boolean isSafeHttpsUrl(String url) {
    Uri uri = parseUri(url);
    if (uri == null) return false;

    String scheme = uri.getScheme();
    if (scheme == null) return false;
    if (!"https".equals(scheme.toLowerCase(Locale.US))) {
      return false;
    }

    String urlString = url.trim();
    return !binaryFilePattern.matcher(urlString).find();
  }

  public static Uri parseUri(String url) {
    if (url == null) return null;

    String trimmedUrl = url.trim();
    if (trimmedUrl.isEmpty()) {
      return null;
    }

    try {
      return Uri.parse(trimmedUrl);
    } catch (Exception ignored) {
      return null;
    }
  }
}
