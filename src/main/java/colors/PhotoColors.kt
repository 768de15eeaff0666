package colors

/** Colours taken from a photo: the dominant one, a readable title colour and a darker secondary one. */
data class PhotoColors(val dominantColor: Int, val titleColor: Int, val secondaryColor: Int)
