/*
 * Returns an object chosen by the kind number fixed at construction each time get() is called.
 * Kinds 0, 1, 2 and 4 construct new instances directly, while 3 and the rest delegate to static
 * calls on al4 and zj4. Kind 1 presets a za6.a with a null field a and an empty list b.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.function.Supplier;

public final class ObjectFactory implements Supplier {

    public final int kind;

    public ObjectFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return switch (this.kind) {
            case 2 -> {
                final dfa.a marker = new dfa.a();
                final Charset charset = StandardCharsets.UTF_8;
                charset.newEncoder();
                charset.newDecoder();
                yield marker;
            }
            case 1 -> {
                final za6.a instance = new za6.a();
                instance.a = null;
                instance.b = Collections.EMPTY_LIST;
                yield instance;
            }
            case 0 -> new m41.c();
            case 4 -> new zk4.c();
            case 3 -> al4.h();
            // Every kind outside 0 to 4, negatives included, goes to zj4.i().
            default -> zj4.i();
        };
    }
}
