/*
 * Function object on FilePath whose invoke always throws NullPointerException and never returns a
 * path.
 */
package unnamed

internal class ThrowingTransform protected constructor() :
    LambdaBase<FilePath>(0),
    SingleArgFunction<FilePath, FilePath> {
    override fun invoke(it: FilePath):FilePath {
        throw NullPointerException()
    }
}
