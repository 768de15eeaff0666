package cf

import com.brisazo.velmebex.R

/** Texts the share receiver shows. */
object UiStrings {
    val appSharedMessage = R.string.app_shared_message
}
