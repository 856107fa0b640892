/*
 * Returns true when calling get on the argument's field b yields null.
 */
package predicates;

import java.util.function.Predicate;

public final class StaleLayoutPredicate implements Predicate {
    @Override
    public final boolean test(Object lcb) {
        k_2.b_2 it = (k_2.b_2)lcb;
        return it.b.get() == null;
    }
}
