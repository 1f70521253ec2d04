package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null and equality checks the generated model code calls, handed on to Kotlin's own.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
