/*
 * Subclass of WrapperBase that passes its three constructor arguments through unchanged.
 */
package unnamed

class TypedWrapper(text: String, response: HttpResponseBase, factory: String) :
    WrapperBase(text, response, factory)
