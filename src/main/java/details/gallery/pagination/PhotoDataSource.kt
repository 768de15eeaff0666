/*
 * Feeds Paging with photos for a city: loadInitial and loadAfter each launch a coroutine in the
 * view's scope, run one endpoint call through getPhotos, then pass the results to the callback
 * with the next page number or pass errors to the view.
 */
package details.gallery.pagination

import androidx.paging.PageKeyedDataSource
import com.velmebex.details.gallery.GalleryView
import com.velmebex.domain.network.UnsplashEndpoint
import model.Photo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class PhotoDataSource(var photoEndpoint: UnsplashEndpoint,
                      var cityName: String,
                      var galleryView: GalleryView)
    : PageKeyedDataSource<Int, Photo>() {

    val firstPage = 1

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Photo>) {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Photo>) {
        galleryView.scope.launch {
            // Key N fetches page N and passes N + 1 as the next key, e.g. page 3 then key 4.
            getPhotos(cityName, params.key, params.requestedLoadSize)
                .catch { galleryView.showError("TODO", it) }
                .collect { it -> callback.onResult(it, params.key + 1) }
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Photo>) {
        galleryView.scope.launch {
            // A null previous key means Paging never calls loadBefore; the next key is 2.
            getPhotos(cityName, firstPage, params.requestedLoadSize)
                .catch { galleryView.showError("TODO", it) }
                .collect { it -> callback.onResult(it, null, firstPage + 1) }
        }
    }

    /**
     * The endpoint call runs only when the flow is collected, and the flow emits its single result
     * once.
     */
    fun getPhotos(name: String, page: Int, pageSize: Int): Flow<List<Photo>> = flow { emit(photoEndpoint.getPhotosByName(name, "YOUR_UNSPLASH_ACCESS_KEY", page, pageSize)) }

}
