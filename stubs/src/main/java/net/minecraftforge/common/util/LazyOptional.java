// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private final Supplier<T> supplier;

    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }

    public void ifPresent(Consumer<? super T> consumer) {
        // Supplier runs each call; Forge caches its result.
        T value = supplier == null ? null : supplier.get();
        if (value != null) { consumer.accept(value); }
    }
}
