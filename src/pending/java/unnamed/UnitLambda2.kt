/*
 * A function over a BooleanPropertyConverter that ignores its argument and returns Unit.
 */
package unnamed

class UnitLambda2 : SingleArgFunction<BooleanPropertyConverter, Unit> {
    override fun invoke(it: BooleanPropertyConverter) {}
}
