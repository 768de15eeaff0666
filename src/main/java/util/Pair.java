/*
 * Holds two mutable public values and compares pairs by both values, treating two nulls as equal.
 */
package util;

public class Pair<F, S> {

    public F first;
    public S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    private boolean objectsEqual(Object a, Object b) {
        return a == b || (null != a && a.equals(b));
    }

    @Override
    public boolean equals (final Object o) {
        if (! (o instanceof Pair))
            return false;
        final Pair p = (Pair) o;
        return objectsEqual (p.first, first) && objectsEqual (p.second, second);
    }

    /**
     * XOR of the element hashes, with null counted as 0. Because of this, Pair(a, b) and Pair(b,
     * a) share a hash, and so does any pair of two equal non-null values (giving 0).
     */
    public int hashCode() {
        return (first   == null ? 0 : first.hashCode()) ^
                (second  == null ? 0 : second.hashCode());
    }

    public String toString () {
        return "Pair{" + first + " " + second + "}";
    }
}
