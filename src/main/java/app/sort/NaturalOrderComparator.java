/*
 * Comparator that orders Comparable values by their own compareTo and is shared as a singleton.
 * Its reversed() returns ReverseOrderComparator.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrderComparator implements Comparator<Comparable<Object>> {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Comparable a, Comparable b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Example: compare(1, 2) returns a negative value, so 1 sorts first; null arguments throw
        // first.
        return a.compareTo(b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return ReverseOrderComparator.INSTANCE;
    }

}
