// Stand-in for the game's packet codec.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public record class_9139<B, T>(BiConsumer<T, B> encoder, Function<B, T> decoder) {
}
