@file:JvmName("FileUris")

package provider

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** A content Uri for one of the app's own files, through the app's FileProvider (AndroidManifest). */
fun getUriForFile(context: Context, file: File): Uri =
    FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
