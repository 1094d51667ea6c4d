/*
 * Maps fixed identifier strings to permission types and pairs a type with an on/off status.
 */
package de.obvolor.domain.model

data class Permission(val type: PermissionType, val status: Boolean) {

    enum class PermissionType {
        AGOF,
        FIREBASE,
        CRASHLYTICS,
        GOOGLE_ANALYTICS,
        /**
         * Catch-all for any identifier that getPermissionById does not recognise.
         */
        UNUSED
    }

    companion object {
        private const val AGOF_ID = "VrPOFO2Ti"
        private const val FIREBASE_ID = "uNl9XGnZC"
        private const val CRASHLYTICS_ID = "8K4QDDTlf"
        private const val GOOGLE_ANALYTICS_ID = "HkocEodjb7"

        /**
         * Uses an exact, case-sensitive match against the four private IDs; any other string falls
         * through to UNUSED.
         */
        fun getPermissionById(id: String): PermissionType {
            return when (id) {
                AGOF_ID -> PermissionType.AGOF
                FIREBASE_ID -> PermissionType.FIREBASE
                CRASHLYTICS_ID -> PermissionType.CRASHLYTICS
                GOOGLE_ANALYTICS_ID -> PermissionType.GOOGLE_ANALYTICS
                else -> PermissionType.UNUSED
            }
        }
    }
}
