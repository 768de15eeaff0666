package config

/** Request codes shared by the screens. */
object Dependencies {
    const val REQUEST_STORAGE_PERMISSION_CODE = 101
}
