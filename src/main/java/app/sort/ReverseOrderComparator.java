/*
 * Comparator that sorts Comparable values in descending order by swapping the compareTo arguments.
 * Its reversed() returns NaturalOrderComparator.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class ReverseOrderComparator implements Comparator<Comparable<Object>> {
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override
    public final int compare(Comparable a, Comparable b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Example: compare(1, 2) calls 2.compareTo(1), which is positive, so 2 sorts before 1.
        return b.compareTo(a);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return NaturalOrderComparator.INSTANCE;
    }

}
