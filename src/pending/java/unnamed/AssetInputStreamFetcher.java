/*
 * Fills in AssetDataFetcher's hooks for InputStream data: loadData opens the path through
 * AssetManager.open, closeData closes the stream, and getDataClass names the type.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetInputStreamFetcher extends AssetDataFetcher<InputStream> {
  public AssetInputStreamFetcher(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  public final InputStream loadData(AssetManager assetManager, String path) throws IOException {
    return assetManager.open(path);
  }

  @Override
  public final void closeData(InputStream data) throws IOException {
    data.close();
  }

  @Override
  public final Class<InputStream> getDataClass() {
    return InputStream.class;
  }
}
