package pagination

import androidx.paging.DataSource
import com.velmebex.details.gallery.GalleryView
import com.velmebex.domain.network.UnsplashEndpoint
import details.gallery.pagination.PhotoDataSource
import model.Photo

/** Makes the paged source of a city's photos for the gallery. */
class PhotoDataSourceFactory(
    private val endpoint: UnsplashEndpoint,
    private val cityName: String,
    private val view: GalleryView
) : DataSource.Factory<Int, Photo>() {

    override fun create(): DataSource<Int, Photo> = PhotoDataSource(endpoint, cityName, view)
}
