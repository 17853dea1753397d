/*
 * Rates the device as LOW (0), AVERAGE (1) or HIGH (2) from core count, total RAM, the per-app
 * memory class and the summed maximum CPU frequency, and checks whether the device's identity hash
 * is in a given set. getPerformanceClass reads RAM first and fetches the memory class and CPU
 * frequencies only after the basic gate passes. getCpuMaxFreqSum reads one sysfs file per core.
 * Every outcome, failures included, goes to the debug log through logDeviceInfo.
 */
package app.device

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import app.support.AssessmentModeFragment
import app.support.InstabugLogger
import java.io.RandomAccessFile
import java.util.Locale

class DeviceInfo(val context: Context) {
    private val activityManager = context.getSystemService(
        Context.ACTIVITY_SERVICE
    ) as ActivityManager

    /**
     * Determine Android device performance class.
     * @return 0 (LOW), 1 (AVERAGE), 2 (HIGH)
     */
    fun getPerformanceClass(): Int {
        val numCores = Runtime.getRuntime().availableProcessors()
        var ramSize: Long? = null
        var classRam: Int? = null
        var cpuMaxFreq: Int? = null

        return try{
            val apiLevel = Build.VERSION.SDK_INT
            // In theory this always should be > -1
            ramSize = AssessmentModeFragment.getTotalMemory(context)
            if (ramSize > -1) {
                // AssessmentModeFragment.getTotalMemory() returns memory in mb
                ramSize *= 1024 * 1024 // convert it into bytes
            }

            // Anything above LOW needs API 22+, more than two cores and over 2 GB. For example,
            // 3072 MB becomes 3221225472 bytes, which passes. A -1 result stays -1 and falls to
            // LOW.
            if (apiLevel >= 22 && numCores > 2 && ramSize.toLong() > 2L * 1024 * 1024 * 1024 /* 2GB */) {
                classRam = activityManager.memoryClass

                // perform filtering for different capabilities form performance class 2
                cpuMaxFreq = getCpuMaxFreqSum()
                // HIGH also needs API 24+, a memory class above 160 and at least eight cores. For
                // example, eight cores reading 1800000 kHz each sum to 14400 MHz, which is well
                // over 2055.
                if (apiLevel >= 24 && classRam > 160 && (numCores >= 8 && cpuMaxFreq > 2055)
                ) {
                    logDeviceInfo("HIGH", numCores, ramSize, classRam, cpuMaxFreq)
                    2
                } else {
                    logDeviceInfo("AVERAGE", numCores, ramSize, classRam, cpuMaxFreq)
                    1
                }
            } else {
                logDeviceInfo("LOW", numCores, ramSize, classRam, cpuMaxFreq)
                0
            }
        }catch (e: OutOfMemoryError){
            InstabugLogger.logErrorWithThrowable(
                "IBG-Core",
                "OOM error while measuring device performance class",
                e
            )
            logDeviceInfo("HIGH", numCores, ramSize, classRam, cpuMaxFreq)
            2
        }catch (e: Exception){
            InstabugLogger.logErrorWithThrowable(
                "IBG-Core",
                "Error while measuring device performance class",
                e
            )
            logDeviceInfo("HIGH", numCores, ramSize, classRam, cpuMaxFreq)
            2
        }
    }

    fun isDeviceListed(devices: Set<Int>): Boolean {
        var droidCode = -1

        // When this check fails, droidCode stays -1, so the device matches only if -1 is itself in
        // the set.
        if(Build.DEVICE != null) {
            droidCode =
                (Build.MANUFACTURER + Build.DEVICE).uppercase().hashCode()
        }

        for (code in devices) {
            if (code == droidCode) return true
        }

        return false
    }

    private fun getCpuMaxFreqSum(): Int {
        val numCores = Runtime.getRuntime().availableProcessors()
        var freqSum = 0

        // Each core is read on its own, so a missing or unreadable file adds nothing and the sum
        // covers only readable cores.
        for (i in 0..<numCores) {
            try {
                val reader = RandomAccessFile(
                    String.format(
                        Locale.ENGLISH,
                        "/sys/devices/system/cpu/cpu%d/cpufreq/cpuinfo_max_freq",
                        i
                    ), "r"
                )
                val freqString = reader.readLine()
                freqSum += if (freqString == null) {
                    0
                } else {
                    // The file holds kHz, and integer division gives MHz, so 2400000 becomes 2400.
                    freqString.toInt() / 1000
                }

                reader.close()
            } catch (t: Throwable) {
                InstabugLogger.logDebug("IBG-Core", "Error while getting CPU frequency: $t")
            }
        }

        return freqSum
    }

    companion object{
        fun logDeviceInfo(
            performanceClass: String?,
            cpuCount: Int?,
            ramSize: Long?,
            classRam: Int?,
            cpuMaxFreq: Int?
        ) {
            // Bytes become GB, so 3221225472 logs as 3.0. A null ramSize makes the %.1f format
            // print "null".
            val ramSizeGB =
                if (ramSize != null) ramSize.toDouble() / 1024 / 1024 / 1024 else null

            InstabugLogger.logDebug(
                "IBG-Core",
                "OS-Version: " + Build.VERSION.SDK_INT
                        + ", RAM: " + String.format("%.1f", ramSizeGB) + "GB"
                        + ", CPU-Count: " + cpuCount
                        + ", MaxFreq: " + cpuMaxFreq
                        + ", MemoryClass: " + classRam
                        + ", DeviceClass: " + performanceClass
            )
        }
    }
}
