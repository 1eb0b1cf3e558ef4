/*
 * Gives the device brand in lowercase using Locale.ROOT, worked out again on each read.
 */
package unnamed

import android.os.Build
import java.util.Locale

object DeviceInfo {
    val brand: String
        get() = Build.BRAND.lowercase(Locale.ROOT)
}
