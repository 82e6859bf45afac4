/*
 * Serializes char arrays one element at a time: k writes each of the first size chars through the
 * encoder. Decoding starts from g, which wraps an existing array in a tx0 with a count of the
 * array's length. f then calls fj7.c on the builder and stores each decoded char at that count
 * before advancing it. j supplies an empty array, and the companion holds a shared instance.
 */
package unnamed

/** Serializer for char arrays. */
@sn7
class CharArraySerializer2(p: p35<Char>) : hj7<Char, CharArray, tx0>(p), p35<CharArray> {
    override fun CharArray.d(): Int {
        return size
    }
    override fun f(decoder: ga1, index: Int, builder: tx0) {
        val value = decoder.g(b, index)
        fj7.c(builder)
        builder.a[builder.b] = value
        builder.b++
    }
    override fun CharArray.g(): tx0 {
        val builder = tx0()
        builder.a = this
        builder.b = size
        builder.b(10)
        return builder
    }
    override fun j(): CharArray {
        return CharArray(0)
    }
    override fun k(encoder: ia1, content: CharArray, size: Int) {
        for (index in 0 until size) {
            encoder.ac(b, index, content[index])
        }
    }
    companion object {
        val instance = CharArraySerializer2(py0.a)
    }
}
