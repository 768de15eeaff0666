package billing

/** A screen whose bottom navigation bar takes the colours of the shown content. */
interface BottomNavColorHandler {
    fun setBottomNavColors(bgColor: Int, indicatorColor: Int, rippleColor: Int)
}
