package core

/**
 * Decides whether a package may be acted on: a well-formed package name, and none of the packages
 * the device cannot run without.
 */
class SafetyValidator {

    fun canActOn(packageName: String): Boolean =
        PACKAGE_NAME.matches(packageName) && packageName !in PROTECTED_PACKAGES

    private companion object {
        /**
         * A name needs two or more dot-separated parts, each starting with a letter. "com.example"
         * passes; "com..x" and "1a.b" fail.
         */
        val PACKAGE_NAME = Regex("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+")
        /**
         * Matches are exact: a package whose name only starts with one of these is not covered.
         */
        val PROTECTED_PACKAGES = setOf(
            "android",
            "com.android.systemui",
            "com.android.phone",
            "com.android.settings",
            "com.alsavan",
        )
    }
}
