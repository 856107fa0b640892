/*
 * Holds five mutable values of independent types as public Java fields.
 */
package tuple

class Quintuple<A, B, C, D, E>(
        @JvmField var first: A,
        @JvmField var second: B,
        @JvmField var third: C,
        @JvmField var fourth: D,
        @JvmField var fifth: E)
