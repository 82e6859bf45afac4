/*
 * Binds a MediaPlaybackFragment item to a holder by putting its subtitle into vh.b and its title
 * into vh.c; any other item type fails the cast.
 */
package unnamed;

class TitleSubtitlePresenter extends androidx.leanback.widget.c {
  @Override
  public final void j(androidx.leanback.widget.c.a vh, Object item) {
    MediaPlaybackFragment media = (MediaPlaybackFragment) item;
    vh.b.setText(media.subtitle);
    vh.c.setText(media.title);
  }

  public TitleSubtitlePresenter() {}
}
