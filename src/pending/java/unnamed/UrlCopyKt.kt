/*
 * Overwrites the receiver's fields with those from url, assigning a new j37 to i.
 */
package unnamed

fun x5a.copyFrom(url: x5a,) {
	this.d = url.d
	this.a = url.a
	this.e(url.c)
	this.h = url.h
	this.e = url.e
	this.f = url.f
	val parameters = j37()
	ja9.a(parameters, url.i)
	this.i = parameters
	this.j = ica(parameters)
	this.g = url.g
	this.b = url.b
}
