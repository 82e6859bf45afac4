/*
 * Read-only view of a titled item that exposes its request and its response.
 */
package unnamed;

public interface AppDataSource {
  String getTitle();

  DataRequest getRequest();

  DataResponse getResponse();
}
