// Stand-in for an annotation that no served artifact holds.
package androidx.annotation;

public @interface RecentlyNonNull {
}
