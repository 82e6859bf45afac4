/*
 * Media3 DataSource.Factory that returns the result of PlaceholderDataSource.b() from every
 * createDataSource call.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory
{
  @Override
  public final DataSource createDataSource() {
    return PlaceholderDataSource.b();
  }
}
