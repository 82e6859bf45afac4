/*
 * Holds a request's type, item list, owner and name in final fields, with a mutable Builder whose
 * fields start unset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestConfig {
    public static final int NONE = 0;
    public final RequestType type;
    public final List items;
    public final Holder6 owner;
    public final String name;

    public RequestConfig(RequestType requestType, List list, Holder6 holder6, String str) {
        this.type = requestType;
        this.items = list;
        this.owner = holder6;
        this.name = str;
    }

    static {
        Collections.unmodifiableList(new Builder().items);
    }

    public static final class Builder {
        public RequestType type;
        public final ArrayList items;
        public Holder6 owner;
        public String name;

        /**
         * Each Builder gets its own new item list, and because that field is final, items are
         * added to the list rather than replacing it; type and owner start as null.
         */
        public Builder() {
            this.type = null;
            this.items = new ArrayList();
            this.owner = null;
            this.name = "";
        }
    }
}
