package unnamed

sealed interface Symbol {
    class NullSymbol : Symbol {
        /**
         * An instance equals only other NullSymbol instances; ErrorSymbol and ReservedSymbol
         * instances are never equal to it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NullSymbol) return false
            return true
        }

        /**
         * One constant, since every NullSymbol equals every other.
         */
        override fun hashCode(): Int = 0

        override fun toString(): String = "[null]"
    }

    /**
     * Every ErrorSymbol equals every other and shares one hashCode; toString always throws.
     */
    class ErrorSymbol : Symbol {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorSymbol) return false
            return true
        }

        /**
         * This is the same 0 that NullSymbol uses, so instances of the three classes land in one
         * hash bucket while staying unequal to each other.
         */
        override fun hashCode(): Int = 0

        override fun toString(): String = throw NullPointerException()
    }

    /**
     * Every ReservedSymbol equals every other and shares one hashCode; toString always throws.
     */
    class ReservedSymbol : Symbol {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReservedSymbol) return false
            return true
        }

        override fun hashCode(): Int = 0

        override fun toString(): String = throw NullPointerException()
    }

    /**
     * SymbolMarker is a plain nested class that does not implement Symbol, so it never appears in
     * a when over Symbol.
     */
    class SymbolMarker

    sealed class CharSymbol : Symbol {
        /**
         * Leaves implement this and character as getters, so the values are computed on each
         * access rather than stored.
         */
        abstract val index: Int

        abstract val character: Char

        final override fun equals(other: Any?): Boolean =
            run {
                other is CharSymbol &&
                    character == other.character &&
                    index == other.index
            }

        /**
         * For the zero-valued leaves this gives 0 * 31 + 0 = 0, the same hash as NullSymbol.
         */
        final override fun hashCode(): Int = character.hashCode() * 31 + index

        /**
         * The character is repeated index times: index 3 with 'a' gives "aaa", and a negative
         * index makes repeat throw IllegalArgumentException.
         */
        final override fun toString(): String = character.toString().repeat(index)

        sealed class PrimaryGroup : CharSymbol() {
            class PrimaryFirst : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class PrimarySecond : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class PrimaryThird : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class PrimaryFourth : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class PrimaryFifth : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class PrimarySixth : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class PrimarySeventh : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class PrimaryEighth : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class PrimaryNinth : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class PrimaryTenth : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class PrimaryEleventh : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class PrimaryTwelfth : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class PrimaryThirteenth : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class PrimaryFourteenth : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class PrimaryFifteenth : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class PrimarySixteenth : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class PrimarySeventeenth : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class PrimaryEighteenth : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class PrimaryNineteenth : PrimaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }
        }

        /**
         * QuaternaryGroup has three leaves with the same zero values as every other group.
         */
        sealed class QuaternaryGroup : CharSymbol() {
            class QuaternaryFirst : QuaternaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class QuaternarySecond : QuaternaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class QuaternaryThird : QuaternaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }
        }

        /**
         * TertiaryGroup has four direct leaves plus two nested sealed groups, one of which extends
         * the other.
         */
        sealed class TertiaryGroup : CharSymbol() {
            class TertiaryFirst : TertiaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class TertiarySecond : TertiaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class TertiaryThird : TertiaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class TertiaryFourth : TertiaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            /**
             * TertiaryFifthGroup also covers every TertiarySixthGroup leaf, so a when over
             * TertiaryFifthGroup must handle five leaf classes, not one.
             */
            sealed class TertiaryFifthGroup : TertiaryGroup() {
                class TertiaryFifthLeaf : TertiaryFifthGroup() {
                    override val index: Int get() = 0
                    override val character: Char get() = '\u0000'
                }
            }


            /**
             * This group extends TertiaryFifthGroup rather than TertiaryGroup directly, so its
             * four leaves count as members of both groups.
             */
            sealed class TertiarySixthGroup : TertiaryFifthGroup() {
                class TertiarySixthFirst : TertiarySixthGroup() {
                    override val index: Int get() = 0
                    override val character: Char get() = '\u0000'
                }

                class TertiarySixthSecond : TertiarySixthGroup() {
                    override val index: Int get() = 0
                    override val character: Char get() = '\u0000'
                }

                class TertiarySixthThird : TertiarySixthGroup() {
                    override val index: Int get() = 0
                    override val character: Char get() = '\u0000'
                }

                class TertiarySixthFourth : TertiarySixthGroup() {
                    override val index: Int get() = 0
                    override val character: Char get() = '\u0000'
                }
            }
        }

        sealed class SecondaryGroup : CharSymbol() {
            class SecondaryFirst : SecondaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class SecondarySecond : SecondaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class SecondaryThird : SecondaryGroup() {
                override val index: Int get() = 0
                override val character: Char get() = '\u0000'
            }

            class SecondaryLetterO : SecondaryGroup() {
                override val index: Int get() = throw NullPointerException()
                override val character: Char get() = 'O'
            }
        }
    }
}
