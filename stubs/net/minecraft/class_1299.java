// Game stand-in: EntityType
package net.minecraft;

import java.util.function.Function;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new);
    public static final class_1299<class_1309> field_6085 = new class_1299<>(class_1309::new);
    private final Function<class_1937, T> factory;

    public class_1299(Function<class_1937, T> factory) { this.factory = factory; }

    public T method_5883(class_1937 world) {
        T entity = factory.apply(world);
        entity.type = this;
        return entity;
    }
}
