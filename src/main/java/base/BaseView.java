package base;

/**
 * Base of the screens' view contracts (DetailsView, GalleryView): what a presenter talks to.
 */
public interface BaseView {
}
