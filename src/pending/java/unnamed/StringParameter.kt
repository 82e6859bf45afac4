/*
 * Subclass passing name, response and string value straight to BaseParameter.
 */
package unnamed

class StringParameter(name: String, response: HttpResponseBase, value: String) : BaseParameter(name, response, value)
