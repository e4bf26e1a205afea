/*
 * Starts the SDK when Android creates this content provider, by passing the provider's context to
 * UnifiedSdk.init in onCreate. The provider serves no data: queries, type lookups and inserts
 * return null, and deletes and updates report zero rows. Its call method answers only "init", with
 * a Bundle whose "done" flag is true, and hands every other method to the base class.
 */
package unified.vpn.sdk

import android.annotation.SuppressLint
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

import com.anchorfree.toolkit.utils.ObjectHelper

abstract class SdkInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        LOGGER.verbose("onCreate")
        val context: Context =
            ObjectHelper.requireNonNull<Context>(getContext())
        UnifiedSdk.init(context)
        // Returning true tells Android the provider loaded.
        return true
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        // No work is done here. The SDK was already initialised in onCreate, which Android runs
        // before any call reaches the provider.
        if ("init" == method) {
            return Bundle().apply {
                putBoolean("done", true)
            }
        }
        return super.call(method, arg, extras)
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, s: String?, strings: Array<String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        contentValues: ContentValues?,
        s: String?,
        strings: Array<String>?
    ): Int {
        return 0
    }

    companion object {
        private val LOGGER: Logger = Logger.create("UnifiedSDKInitProvider")
        private val EXTRA_CONFIG: String = "extra:config"
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var global: UnifiedSdkGlobal? = null
    }
}
