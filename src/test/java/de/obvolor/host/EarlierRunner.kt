package de.obvolor.host

import org.robolectric.RobolectricTestRunner
import java.nio.file.Paths
import java.util.Properties

/**
 * Runs a test class as the earlier program: Robolectric gets its own manifest (src/earlier) and the
 * resource package that aapt built with it (target/aapt/earlier.ap_), so its application, launcher
 * and components are that program's.
 */
class EarlierRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /**
     * Robolectric reads these properties in place of the build's own, so this manifest, resource
     * package and R package replace those of the module under test.
     */
    override fun getBuildSystemApiProperties() = Properties().apply {
        val project = Paths.get(System.getProperty("user.dir"))
        setProperty("android_merged_manifest", project.resolve("src/earlier/AndroidManifest.xml").toString())
        setProperty("android_resource_apk", project.resolve("target/aapt/earlier.ap_").toString())
        // Resource ids are looked up in R classes under this package, not under the test's own
        // package.
        setProperty("android_custom_package", "de.obvolor.radioapplication")
    }
}
