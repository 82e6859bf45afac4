/*
 * Two-callback interface: onFailure gets the call and a digestible, and onResponse also gets a
 * result.
 */
package unnamed;

interface ResultCallback2 {
    void onFailure(RequestCall call, Digestible digestible);

    void onResponse(RequestCall call, Digestible digestible, CallResult result);
}
