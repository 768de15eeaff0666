package billing

/** Shared clock and paging constants. */
object TimeFormatUtils {
    /** The 12-hour clock pattern; callers shrink characters 3 to 5 ("mm "), so it is 6 or more long. */
    fun getTwelveHourPattern(): String = "hh:mm a"

    /** Photos per page in the gallery. */
    fun getPageSize(): Int = 10
}
